/*
 * Fills a MetaBase with the built-in segment definitions from a string table. loadData walks
 * s_segTab in order and takes the object code and object recno from each row's base class. Where
 * that base has a shared field prefix, loadData puts the prefix before the row's own fields. It
 * then splits the list into name:type tokens and adds one FldDef per token. The prefixes are
 * shared constants, so changing one reshapes every segment built on it and moves the slots that
 * row classes read by index.
 */
package madison.mpi;

/**
 * The static segment registry: one segment per row and bean class, named after the class. Each
 * row segment starts with the base fields of its base class and then has the class's own fields in
 * the slot order its accessors use. Segment recnos are 101, 102, ... in table order; extension
 * segments that the engine defines arrive in the DDL rows and are added by MetaBase.addDdlRowList.
 * <p>
 * A field is "name:type" with a type FldType knows. A String field holds s_strSize bytes with its
 * terminating zero, except recStat (4) and attrCode (37), which are sized as in
 * MetaBase.addMemAttrBase.
 */
final class MetaData
{
	/**
	 * This size is passed for every field not named recStat or attrCode, whatever the field's
	 * type.
	 */
	private static final int s_strSize = 128;

	/**
	 * Put before every DicRow segment's fields, so a DicRow class's own fields start at slot 4.
	 */
	private static final String s_dicBase = "rowInd:int recStat:String cAudRecno:long mAudRecno:long";
	/**
	 * Put before MemRow segments, so own fields start at slot 3; MemHead reads srcCode there and
	 * EntLink reads curEntRecno there.
	 */
	private static final String s_memBase = "rowInd:int entRecno:long memRecno:long";
	/**
	 * Adds eleven fields to s_memBase, so a MemAttrRow segment's own fields start at slot 14; for
	 * MemAttr, attrVal is slot 14.
	 */
	private static final String s_memAttrBase = s_memBase + " memSeqno:int cAudRecno:long mAudRecno:long"
		+ " srcFtime:Date srcLtime:Date recCtime:Date recMtime:Date recStat:String attrRecno:int asaIdxno:int attrCode:String";

	/**
	 * segment code, base class, own fields.
	 */
	private static final String[][] s_segTab = {
		{ "Action", "DicRow", "actionCode:String actionClass:String" },
		{ "ActionCfg", "DicRow", "actionCode:String argName:String argValue:String" },
		{ "AppData", "DicRow", "appRecno:int appSeqno:int dataVal:String" },
		{ "AppHead", "DicRow", "appRecno:int appName:String" },
		{ "AppOp", "DicRow", "appRecno:int opCode:String" },
		{ "AppProp", "DicRow", "appRecno:int segRecno:int theRecno:long propName:String propVal:String" },
		{ "BktFunc", "DicRow", "bktFuncCode:String bktFuncName:String bktInitName:String bktDoneName:String bktFuncDesc:String libCode:String minArgs:short maxArgs:short" },
		{ "BktXgen", "DicRow", "bktFuncCode:String genFuncCode:String bktGenDesc:String" },
		{ "CvwFunc", "DicRow", "cvwFuncCode:String cvwFuncName:String" },
		{ "CvwHead", "DicRow", "cvwRecno:int cvwName:String cvwDesc:String cvwKind:String maxRows:short mcaLevel:short audLevel:short rsFilter:String memTypeno:int isEnhanced:String cvwType:String cvwFuncCode:String cvwFuncArgs:String" },
		{ "CvwXseg", "DicRow", "cvwRecno:int segRecno:int srcRecno:int attrRecno:int attrPrior:int cvwFuncCode:String cvwFuncArgs:String" },
		{ "DvdHead", "DicRow", "dvdCode:String dvdName:String libCode:String dvdArgs:String dvdDesc:String" },
		{ "DvdXbkt", "DicRow", "dvdCode:String dvdSeqno:int dvdGrp:int dvdGrpLabel:String bktRole:long minNway:short maxNway:short maxBktFreq:int dvdArgs:String dvdDesc:String" },
		{ "DvdXcmp", "DicRow", "dvdCode:String dvdSeqno:int stdRole:int cmpRole:int cmpRoleLabel:String rsFilter:String minWgtFreq:int dvdArgs:String dvdDesc:String" },
		{ "EvtType", "DicRow", "evtTypeno:int evtType:String evtTypeLabel:String evtTypeCat:String" },
		{ "ExtFunc", "DicRow", "extFuncCode:String extFuncName:String extInitName:String extDoneName:String extFuncDesc:String libCode:String" },
		{ "GenFunc", "DicRow", "genFuncCode:String genFuncName:String genInitName:String genDoneName:String genFuncDesc:String libCode:String minArgs:short maxArgs:short" },
		{ "MemStat", "DicRow", "memStatno:int memStat:String memStatLabel:String memStatCat:String isDerived:String" },
		{ "RelRule", "DicRow", "relTypeno:int relRuleSeqno:int srcRecnoLeft:int attrRecnoLeft:int fldNameLeft:String isRefLeft:String srcRecnoRight:int attrRecnoRight:int fldNameRight:String isRefRight:String" },
		{ "RelSegAttr", "DicRow", "relAttrRecno:int relTypeno:int segCode:String attrCode:String attrName:String attrLabel:String attrDesc:String nsActive:short nsExists:short" },
		{ "StrEdit", "DicRow", "strCode:String inpStrVal:String outStrVal:String" },
		{ "StrEqui", "DicRow", "strCode:String strVal1:String strVal2:String" },
		{ "StrFreq", "DicRow", "strCode:String strVal:String freqVal:int" },
		{ "StrHead", "DicRow", "strCode:String strType:String strName:String strDesc:String minLen:int maxLen:int freqTot:int" },
		{ "StrNbkt", "DicRow", "strCode:String numVal:int bktVal:String" },
		{ "StrSbkt", "DicRow", "strCode:String strVal:String bktVal:String" },
		{ "StrSet", "DicRow", "strCode:String strVal:String" },
		{ "StrType", "DicRow", "strTypeno:int strType:String strTypeDesc:String" },
		{ "StrWord", "DicRow", "strCode:String strVal:String strStd:String wordType:String" },
		{ "StrXstr", "DicRow", "strCode1:String strCode2:String" },
		{ "SysKey", "DicRow", "keyName:String keyVal:String" },
		{ "SysProp", "DicRow", "segRecno:int theRecno:long propName:String propVal:String" },
		{ "TagType", "DicRow", "tagTypeno:int tagType:String entType:String rulesetRecno:int useRelated:String" },
		{ "TskCfg", "DicRow", "tskTypeno:int tskStatno:int toOwnerType:String toOwnerRecno:int toOwnerAction:String toSupervisorAction:String expireTime:int expireOwnerType:String expireOwnerRecno:int expireOwnerAction:String expireSupervisorAction:String" },
		{ "MemBktd", "MemRow", "srcRecno:int bktHash:long bktRole:long bktVal:String" },
		{ "MemCmpd", "MemRow", "srcRecno:int cmpSeqno:int cmpVal:String" },
		{ "MemNote", "MemRow", "cAudRecno:long mAudRecno:long recCtime:Date recMtime:Date cusrRecno:int musrRecno:int cusrLogin:String musrLogin:String theNote:String" },
		{ "MemOque", "MemRow", "srcRecno:int audRecno:long usrRecno:int wrkCode:String wrkOwner:String" },
		{ "MemQryd", "MemRow", "srcRecno:int qryRole:int qryVal:String" },
		{ "MemRule", "MemRow", "cAudRecno:long mAudRecno:long recCtime:Date recMtime:Date memRecno2:long ruleType:String" },
		{ "MemXtsk", "MemRow", "srcRecno:int cAudRecno:long mAudRecno:long recCtime:Date recMtime:Date tskRecno:long tskTypeno:int tskStatno:int ownerType:String ownerRecno:int prevOwnerType:String prevOwnerRecno:int maxScore:short setRecno:long supMemRecno:long relatedMembers:int tskType:String tskStat:String ownerName:String prevOwnerName:String srcCode:String minScore:short recCtimeSince:Date recCtimeBefore:Date recMtimeSince:Date recMtimeBefore:Date" },
		{ "MemAppt", "MemAttrRow", "apSrcRecno:int apIssuer:String apNumber:String apStime:Date resId:String resLoc:String resDept:String" },
		{ "MemAttr", "MemAttrRow", "attrVal:String elemDesc:String" },
		{ "MemCont", "MemAttrRow", "ctrName:String ctrId:String ctrMasName:String ctrMasId:String ctrLob:String ctrCenter:String ctrNetwork:String ctrDeal:String ctrCisId:String ctrSeqNum:String ctrParCd:String ctrMarket:String ctrEffDate:Date ctrEndDate:Date" },
		{ "MemDate", "MemAttrRow", "dateVal:String" },
		{ "MemName", "MemAttrRow", "onmLast:String onmFirst:String onmMiddle:String onmPrefix:String onmSuffix:String onmDegree:String onmTitle:String" },
		{ "MemOref", "MemAttrRow", "objRecno:long" },
		{ "MemPhone", "MemAttrRow", "phIcc:String phArea:String phNumber:String phExtn:String phCmnt:String" },
		{ "AudAttr", "AudRow", "rowInd:int audRecno:long audSeqno:int attrRecno:int asaIdxno:int attrCode:String attrVal:String" },
		{ "AudHead", "AudRow", "rowInd:int audRecno:long audSeqno:int usrRecno:int ixnRecno:int ixnCode:String audCtime:Date evtCtime:Date evtTypeno:int evtType:String evtInitiator:String evtLocation:String" },
		{ "AudXmem", "AudRow", "rowInd:int audRecno:long memRecno:long audSeqno:int" },
		{ "RelLink", "AuditableBean", "" },
		{ "Tag", "AuditableBean", "" },
		{ "SegHead", "DicRow", "segRecno:int segCode:String segName:String objCode:String" },
		{ "SrcHead", "DicRow", "srcRecno:int srcCode:String srcName:String" },
		{ "SegAttr", "DicRow", "attrRecno:int attrCode:String attrName:String attrLabel:String segCode:String" },
		{ "EdtElem", "DicRow", "edtCode:String elemVal:String elemDesc:String" },
		{ "SegXfld", "DicRow", "segCode:String fldSeqno:int fldName:String fldType:String fldLength:int" },
		{ "TskType", "DicRow", "tskTypeno:int tskType:String" },
		{ "TskStat", "DicRow", "tskStatno:int tskStat:String" },
		{ "UsrHead", "DicRow", "usrRecno:int usrLogin:String usrPass:String" },
		{ "MemHead", "MemRow", "srcCode:String memIdnum:String" },
		{ "EntLink", "MemRow", "curEntRecno:long" },
	};

	/**
	 * Private because the class keeps only static tables and is used only through loadData.
	 */
	private MetaData()
	{
	}

	/**
	 * Adds one SegDef per s_segTab row to meta, in table order.
	 */
	static void loadData(MetaBase meta)
	{
		for (int i = 0; i < s_segTab.length; i++)
		{
			// Any base other than DicRow, MemRow, MemAttrRow or AudRow falls through to the last
			// branch; RelLink and Tag reach it with AuditableBean.
			String base = s_segTab[i][1];
			String objCode;
			int objRecno;
			// May be empty, as it is for RelLink and Tag.
			String fields = s_segTab[i][2];
			// For EdtElem the list becomes rowInd recStat cAudRecno mAudRecno edtCode elemVal
			// elemDesc, which puts edtCode at slot 4.
			if ("DicRow".equals(base))
			{
				objCode = MetaBase.m_OBJ_CODE_DIC;
				objRecno = MetaBase.m_ornDIC;
				fields = s_dicBase + " " + fields;
			}
			else if ("MemRow".equals(base) || "MemAttrRow".equals(base))
			{
				objCode = MetaBase.m_OBJ_CODE_MEM;
				objRecno = MetaBase.m_ornMEM;
				// MemRow takes the three-field s_memBase and MemAttrRow takes the fourteen-field
				// s_memAttrBase; both map to the member object.
				fields = ("MemRow".equals(base) ? s_memBase : s_memAttrBase) + " " + fields;
			}
			else if ("AudRow".equals(base))
			{
				// AudRow segments get no prefix, because each of their own lists already begins
				// with rowInd and audRecno.
				objCode = MetaBase.m_OBJ_CODE_AUD;
				objRecno = MetaBase.m_ornAUD;
			}
			else
			{
				// beans keep their values in Java fields and are never sent in a row list
				objCode = MetaBase.m_OBJ_CODE_REL;
				// Bean segments get object recno 0 instead of one of MetaBase's object recnos.
				objRecno = 0;
			}
			// The recno comes from the row's index, so inserting a row renumbers every later
			// segment; for example, EdtElem at index 56 gets 157.
			SegDef segDef = meta.addSegDef(s_segTab[i][0], 101 + i, objCode, objRecno, base);
			// Splitting on single spaces turns an empty list into one empty token, and a doubled
			// space into an empty token.
			String[] flds = fields.trim().split(" ");
			for (int j = 0; j < flds.length; j++)
			{
				// Drops the empty tokens, so RelLink and Tag end up with no fields at all.
				if (flds[j].length() == 0)
					continue;
				// Every token needs a colon; without one, indexOf returns -1, substring(0, -1)
				// throws, and the load stops partway through.
				String name = flds[j].substring(0, flds[j].indexOf(':'));
				String type = flds[j].substring(flds[j].indexOf(':') + 1);
				// The size depends only on the name: recStat is 4 bytes, attrCode 37, and any
				// other field s_strSize (128).
				int size = "recStat".equals(name) ? 4 : "attrCode".equals(name) ? 37 : s_strSize;
				// The display width is 1 for recStat, 12 for attrCode, and the size for any other
				// field, so srcCode gets 128.
				int dispSize = "recStat".equals(name) ? 1 : "attrCode".equals(name) ? 12 : size;
				// Fields are appended in token order, and the m_fldDefTab indices used by the row
				// accessors depend on that order.
				segDef.addFldDef(name, type, size, dispSize, false, false, false, false);
			}
		}
	}
}
