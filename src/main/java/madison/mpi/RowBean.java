package madison.mpi;

/**
 * Base of the beans that belong to a segment (Tag, RelLink, RelAttrBean) but keep their values
 * in Java fields instead of a row buffer.
 */
public abstract class RowBean extends Bean implements SegDefBean
{
	private SegDef m_segDef;

	/**
	 * Segment definition set later through init.
	 */
	protected RowBean()
	{
	}

	/**
	 * Takes the segment from the static registry and initialises the bean with its defaults.
	 */
	public RowBean(String segCode)
	{
		init(Meta.getInstance().getSegDefByCode(segCode), true);
	}

	/**
	 * Subclasses set their generated numbers and default values here after calling super.init.
	 */
	protected void init(SegDef segDef, boolean fDefaults)
	{
		m_segDef = segDef;
	}

	public SegDef getSegDef()
	{
		return m_segDef;
	}

	/**
	 * Same numbering as Row.generateNextBigRecno.
	 */
	protected long generateNextBigRecno()
	{
		return Row.nextRecno();
	}
}
