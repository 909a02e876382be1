package madison.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list that remembers the elements removed from it since the last reset, so that a caller that
 * saves the list can tell what to delete.
 */
public class TrackingList extends ArrayList
{
	private static final long serialVersionUID = 1L;

	private List m_removed = new ArrayList();

	public boolean remove(Object obj)
	{
		boolean removed = super.remove(obj);
		if (removed)
			m_removed.add(obj);
		return removed;
	}

	/**
	 * Forgets the removed elements: the current content becomes the saved state.
	 */
	public void reset()
	{
		m_removed.clear();
	}

	public List getUnmodifiableList()
	{
		return Collections.unmodifiableList(this);
	}
}
