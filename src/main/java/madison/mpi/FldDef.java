package madison.mpi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import madison.util.MethodUtils;
import madison.util.StringUtils;

/**
 * The Class FldDef represents a Field Definition.
 */
public final class FldDef
{
  protected String  m_fldName     = null;                   // containing field name
  protected FldType m_fldType     = null;                   // containing field type
  protected int     m_fldSize     = 0;                      // size of the field, specified in bytes
  protected int     m_fldDispSize = 0;                      // display size of the field
  protected int     m_fldOffset   = 0;                      // offset of the field
  protected boolean m_isKEY       = false;                  // if true indicates that the field is one of key fields
  protected boolean m_isNONDB     = false;                  // if true indicates that the field is NON_DB field
  protected boolean m_isNULLOK    = false;                  // if true indicates that the field can contain NULL data
  protected boolean m_isSEQNUM    = false;                  // determins autoincrement fields

  /**
   * The JavaBean property name of this field.
   */
  protected String m_propertyName = null;

  /**
   * Indicates if this is a dynamic column which is used for extended user
   * database fields.
   */
  protected boolean m_isDynamic = false;

  /**
   * The Field Name to JavaBean Property Name mapping.  If a mapping is not
   * listed here then the JavaBean property name is set to the Field Name
   * capitalized.
   * @see madison.util.StringUtils#capitalize(String)
   */
  protected static Map s_fldName2propertyName;
  /**
   * These override plain capitalization, which would turn "cAudRecno" into "CAudRecno" instead of
   * "CaudRecno".
   */
  static
  {
    s_fldName2propertyName = new HashMap();
    s_fldName2propertyName.put("cAudRecno", "CaudRecno");
    s_fldName2propertyName.put("mAudRecno", "MaudRecno");
  }

  /**
   * Constructor for FldDef.  Sets default propertyName and isDynamic to false.
   * @param fldName   field name
   * @param fldType   field java type (FldType.toString()) or dbType
   * @param fldSize   field size
   * @param fldOffset field offset
   * @param isKEY     if true indicates that this is key field
   * @param isNONDB   if true indicates that this is not database field
   * @param isNULLOK  if true indicates that this field can have null value
   * @param isSEQNUM  if true indicates that this field can have automaticly
   * generated value
   */
  protected FldDef(String fldName, String fldType, int fldSize, int fldOffset,
    boolean isKEY, boolean isNONDB, boolean isNULLOK, boolean isSEQNUM)
  {
    // A display size of 0 stays 0 for strings. Numeric and date types replace it with their fixed
    // size.
    this(fldName, fldType, fldSize, 0, fldOffset, isKEY, isNONDB, isNULLOK,
      isSEQNUM);
  }

  /**
   * Constructor for FldDef.  Sets default propertyName and isDynamic to false.
   * @param fldName   field name
   * @param fldType   field java type (FldType.toString()) or dbType
   * @param fldSize   field size
   * @param fldDispSize field display size
   * @param fldOffset field offset
   * @param isKEY     if true indicates that this is key field
   * @param isNONDB   if true indicates that this is not database field
   * @param isNULLOK  if true indicates that this field can have null value
   * @param isSEQNUM  if true indicates that this field is automaticly
   * generated value (AUTOINC field)
   */
  protected FldDef(String fldName, String fldType, int fldSize,
    int fldDispSize, int fldOffset, boolean isKEY, boolean isNONDB,
    boolean isNULLOK, boolean isSEQNUM)
  {
    // An empty property name makes the full constructor derive one from the field name.
    this(fldName, fldType, fldSize, fldDispSize, fldOffset, isKEY, isNONDB,
      isNULLOK, isSEQNUM, "");
  }

  /**
   * Constructor for FldDef.  Sets default isDynamic to false.
   * @param fldName   field name
   * @param fldType   field java type (FldType.toString()) or dbType
   * @param fldSize   field size
   * @param fldDispSize field display size
   * @param fldOffset field offset
   * @param isKEY     if true indicates that this is key field
   * @param isNONDB   if true indicates that this is not database field
   * @param isNULLOK  if true indicates that this field can have null value
   * @param isSEQNUM  if true indicates that this field is automaticly
   * generated value (AUTOINC field)
   * @param propertyName  property name
   */
  protected FldDef(String fldName, String fldType, int fldSize,
    int fldDispSize, int fldOffset, boolean isKEY, boolean isNONDB,
    boolean isNULLOK, boolean isSEQNUM, String propertyName)
  {
    this(fldName, fldType, fldSize, fldDispSize, fldOffset, isKEY, isNONDB,
      isNULLOK, isSEQNUM, propertyName, false);
  }

  /**
   * Constructor for FldDef.
   * @param fldName   field name
   * @param fldType   field java type (FldType.toString()) or dbType
   * @param fldSize   field size
   * @param fldDispSize field display size
   * @param fldOffset field offset
   * @param isKEY     if true indicates that this is key field
   * @param isNONDB   if true indicates that this is not database field
   * @param isNULLOK  if true indicates that this field can have null value
   * @param isSEQNUM  if true indicates that this field is automaticly
   * generated value (AUTOINC field)
   * @param propertyName  property name
   * @param isDynamic true if this a dynamic extended user field
   */
  protected FldDef(String fldName, String fldType, int fldSize,
    int fldDispSize, int fldOffset, boolean isKEY, boolean isNONDB,
    boolean isNULLOK, boolean isSEQNUM, String propertyName,
    boolean isDynamic)
  {
    // try to find fldType as a Java Type (FldType)
    FldType ftype = FldType.fromString(fldType);
    // try to find fldType as a DB Type
    if (ftype == null)
    {
      // If neither lookup matches, m_fldType is null and both sizes stay 0.
      ftype = FldType.fromDbType(fldType);
    }

    // sizes per type:
    if(ftype == FldType.STRING)
    {
      // Only strings keep the sizes the caller passed. Every other type ignores fldSize and
      // fldDispSize.
      m_fldSize = fldSize;
      m_fldDispSize = fldDispSize;
    }

    if(ftype == FldType.SHORT)
    {
      m_fldSize = 2;
      // 5 digits covers the largest short, 32767; the sign is not counted.
      m_fldDispSize = 5;
    }

    if(ftype == FldType.INT)
    {
      m_fldSize = 4;
      // 10 digits covers 2147483647, the largest int.
      m_fldDispSize = 10;
    }

    if(ftype == FldType.LONG)
    {
      m_fldSize = 8;
      // 19 digits covers 9223372036854775807, the largest long.
      m_fldDispSize = 19;
    }

    if(ftype == FldType.DATE)
    {
      m_fldSize = 8;
      m_fldDispSize = 8;
    }

    m_fldName = fldName;
    m_fldType = ftype;
    m_fldOffset = fldOffset;
    m_isKEY = isKEY;
    m_isNONDB = isNONDB;
    m_isNULLOK = isNULLOK;
    m_isSEQNUM = isSEQNUM;

    // A non-empty name given by the caller wins. Otherwise the override map is tried, then
    // capitalization.
    if ((propertyName != null) && (propertyName.length() != 0))
    {
      m_propertyName = propertyName;
    }
    else
    {
      m_propertyName = (String) s_fldName2propertyName.get(fldName);
      if (m_propertyName == null)
      {
        m_propertyName = StringUtils.capitalize(fldName);
      }
    }

    m_isDynamic = isDynamic;
  }

  /**
   * Return field name.
   */
  public final String getFldName()
  {
    return m_fldName;
  }

  /**
   * Returns type of the Field.
   */
  public final FldType getFldType()
  {
    return m_fldType;
  }

  /**
   * Returns size of the Field.
   */
  public final int getFldSize()
  {
    return m_fldSize;
  }

  /**
   * Returns display size of the field.
   */
  public final int getFldDispSize()
  {
    return m_fldDispSize;
  }

  /**
   * Returns Field Offset.
   */
  public final int getFldOffset()
  {
    return m_fldOffset;
  }

  /**
   * Returns if this field is a Key Field.
   */
  public final boolean isKEY()
  {
    return m_isKEY;
  }

  /**
   * Returns if this field is a Non-DB Field.
   */
  public final boolean isNONDB()
  {
    return m_isNONDB;
  }

  /**
   * Returns if this field can be a null value.
   */
  public final boolean isNULLOK()
  {
    return m_isNULLOK;
  }

  /**
   * Returns true if this field is Auto Inc Field.
   */
  public final boolean isSEQNUM()
  {
    return m_isSEQNUM;
  }

  /**
   * Return the property name of this field.
   * @return String the propertyName.
   */
  public final String getPropertyName()
  {
    return m_propertyName;
  }

  /**
   * Returns true if this is a dynamic extended user field.
   * @return true if this a dynamic extended user field.
   */
  public final boolean isDynamic()
  {
      return m_isDynamic;
  }

  /**
   * Returns the column name of this field.  The name from
   * <code>getFldName()</code> is kept as is only for dynamic fields that are
   * not non-core member attributes of an extension segment; otherwise it is
   * converted to lowercase.
   * @see #getFldName()
   */
  public final String getColumnName(SegDef segDef)
  {
    String columnName = getFldName();
    // Dynamic fields keep their case, except non-core member attributes of an extension segment.
    // Those are lowercased like static fields.
    if (isDynamic() && !(isMemAttrNonCore(segDef) && segDef.isExt()))
    {
        return columnName;
    }
    else
    {
      return columnName.toLowerCase();
    }
  }

  /**
   * Returns true if this field is a non-core member attribute.
   * @param segDef the segment definition of the field.
   */
  public boolean isMemAttrNonCore(SegDef segDef)
  {
    // Only segments with ext code "MemAttrRow" can have non-core member attributes.
    if ("MemAttrRow".equals(segDef.getExtCode()))
    {
      return isAttrNonCore(segDef);
    } else {
      return false;
    }
  }

  /**
   * Returns true if this field is a non-core attribute.
   * @param segDef the segment definition of the field.
   */
  public boolean isAttrNonCore(SegDef segDef)
  {
    List coreFields = null;
    // The core list depends on the ext code. Any code other than these two means no field counts
    // as non-core.
    if ("MemAttrRow".equals(segDef.getExtCode()))
    {
      coreFields = MetaBase.s_coreMemAttrRowFields;
    }
    else if ("RelAttrBean".equals(segDef
      .getExtCode()))
    {
      coreFields = MetaBase.s_coreRelAttrBeanFields;
    }
    if (coreFields == null)
    {
      return false;
    }
    else {
      // A field is non-core only if it is in neither the segment's core list nor the shared
      // history field list.
      return (!coreFields.contains(m_fldName) &&
        !MetaBase.s_coreHistoryFields.contains(m_fldName));
    }
  }

  /**
   * Gets a copy of this FldDef for use in history; maudRecno becomes a key
   * field, and non-core member attributes of an extension segment become
   * dynamic with the field name as property name.
   * @param segDef the segment definition for the field
   */
  public FldDef getHistoryFldDef(SegDef segDef)
  {
    String fldName = m_fldName;
    String propertyName = m_propertyName;
    boolean isDynamic = m_isDynamic;

    // Non-core member attributes of an extension segment are renamed to their raw field name and
    // marked dynamic. This matches the case kept by getColumnName.
    if (isMemAttrNonCore(segDef) && segDef.isExt())
    {
      // override (ext fields)
      propertyName = fldName;
      isDynamic = true;
    }
    // The type is passed by name and resolved again, so non-string sizes are recomputed from the
    // type. The maudRecno test ignores case, so "mAudRecno" also becomes a key.
    return new FldDef(fldName, m_fldType.toString(), m_fldSize,
                            m_fldDispSize, m_fldOffset,
                            // maudRecno is promoted to a key field:
                            (fldName.equalsIgnoreCase("maudRecno") ?
                                true : m_isKEY),
                            m_isNONDB,
                            m_isNULLOK,
                            m_isSEQNUM,
                            propertyName,
                            isDynamic);
  }

  /**
   * Gets the parameter class array matching this field's type; null if the
   * type is not handled.
   * @see madison.util.MethodUtils
   */
  public Class[] getClassArrayType()
  {
    Class[] classArray = null;

    // The *_VAL ints exist so the type can be used in case labels, which need compile-time
    // constants.
    switch (m_fldType.toInt())
    {
      // neither Boolean or Character implemented:
      case FldType.STRING_VAL:
        classArray = MethodUtils.STRING_CLASS_ARRAY;
        break;
      case FldType.SHORT_VAL:
        classArray = MethodUtils.SHORT_PRIMITIVE_CLASS_ARRAY;
        break;
      case FldType.INT_VAL:
        classArray = MethodUtils.INT_PRIMITIVE_CLASS_ARRAY;
        break;
      case FldType.DATE_VAL:
        classArray = MethodUtils.DATE_CLASS_ARRAY;
        break;
      case FldType.LONG_VAL:
        classArray = MethodUtils.LONG_PRIMITIVE_CLASS_ARRAY;
        break;
      // Unknown and unlisted types return null.
      case FldType.UNKNOWN_VAL:
      default:
    }
    return classArray;
  }

  /**
   * DEBUG: display information about the FLDDEF.
   */
  public final void dump()
  {
    // Writes all the fields to standard output on one line.
    System.out.print("  ");
    System.out.print("  " + "fldName=" + this.m_fldName);
    System.out.print("  " + "fldType=" + this.m_fldType.toString());
    System.out.print("  " + "fldOffset=" + Integer.toString(this.m_fldOffset));
    System.out.print("  " + "fldSize=" + Integer.toString(this.m_fldSize));
    System.out.print("  " + "fldDispSize=" + Integer.toString(this.m_fldDispSize));
    System.out.print("  " + "isNULLOK=" + Boolean.toString(this.m_isNULLOK));
    System.out.print("  " + "isKEY=" + Boolean.toString(this.m_isKEY));
    System.out.print("  " + "isNONDB=" + Boolean.toString(this.m_isNONDB));
    System.out.print("  " + "isSEQNUM=" + Boolean.toString(this.m_isSEQNUM));
    System.out.print
      ("  " + "propertyName=" + this.m_propertyName);
    System.out.print
      ("  " + "isDynamic=" + this.m_isDynamic);
    System.out.println();
    return;
  }
}
