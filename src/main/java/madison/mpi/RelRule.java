/*
 * Exposes a relationship rule row as typed properties over a dictionary row, each tied to a fixed
 * field number of the RelRule segment definition. Fields 4 and 5 hold the type and sequence, 6 to
 * 9 describe the left side, and 10 to 13 hold the same four items for the right side. Getters turn
 * a GetterException into 0 or null, and setters turn a SetterException into false.
 */
package madison.mpi;

import madison.util.GetterException;
import madison.util.SetterException;

public class RelRule extends DicRow {
	
    public RelRule() {
        super("RelRule");
    }

    public int getRelTypeno() {
        int x = 0;
        try {
            // The field number is fixed in code and must stay in step with the RelRule segment
            // definition.
            x = getInt(getSegDef().getFldDefByNo(4));
        } catch (GetterException ge) {
        }
        // A failed read and a stored 0 both return 0, so the two cannot be told apart here.
        return x;
    }

    public boolean setRelTypeno(int x) {
        try {
            // Returns whatever setInt reports, so false can mean either a rejected value or a
            // thrown SetterException.
            return setInt(getSegDef().getFldDefByNo(4), x);
        } catch (SetterException se) {
            return false;
        }
    }

    public int getRelRuleSeqno() {
        int x = 0;
        try {
            x = getInt(getSegDef().getFldDefByNo(5));
        } catch (GetterException ge) {
        }
        return x;
    }

    public boolean setRelRuleSeqno(int x) {
        try {
            return setInt(getSegDef().getFldDefByNo(5), x);
        } catch (SetterException se) {
            return false;
        }
    }

    public int getSrcRecnoLeft() {
        int x = 0;
        try {
            x = getInt(getSegDef().getFldDefByNo(6));
        } catch (GetterException ge) {
        }
        return x;
    }

    public boolean setSrcRecnoLeft(int x) {
        try {
            return setInt(getSegDef().getFldDefByNo(6), x);
        } catch (SetterException se) {
            return false;
        }
    }

    public int getAttrRecnoLeft() {
        int x = 0;
        try {
            x = getInt(getSegDef().getFldDefByNo(7));
        } catch (GetterException ge) {
        }
        return x;
    }

    public boolean setAttrRecnoLeft(int x) {
        try {
            return setInt(getSegDef().getFldDefByNo(7), x);
        } catch (SetterException se) {
            return false;
        }
    }

    /**
     * String getters start from null, so a failed read returns null.
     */
    public String getFldNameLeft() {
        String x = null;
        try {
            x = getString(getSegDef().getFldDefByNo(8));
        } catch (GetterException ge) {
        }
        return x;
    }

    public boolean setFldNameLeft(String x) {
        try {
            return setString(getSegDef().getFldDefByNo(8), x);
        } catch (SetterException se) {
            return false;
        }
    }

    /**
     * The IsRef value is kept as a String and passed through unchanged in both directions.
     */
    public String getIsRefLeft() {
        String x = null;
        try {
            x = getString(getSegDef().getFldDefByNo(9));
        } catch (GetterException ge) {
        }
        return x;
    }

    public boolean setIsRefLeft(String x) {
        try {
            return setString(getSegDef().getFldDefByNo(9), x);
        } catch (SetterException se) {
            return false;
        }
    }

    /**
     * Follows the same pattern as the left-side getter, reading field 10 instead of 6.
     */
    public int getSrcRecnoRight() {
        int x = 0;
        try {
            x = getInt(getSegDef().getFldDefByNo(10));
        } catch (GetterException ge) {
        }
        return x;
    }

    public boolean setSrcRecnoRight(int x) {
        try {
            return setInt(getSegDef().getFldDefByNo(10), x);
        } catch (SetterException se) {
            return false;
        }
    }

    public int getAttrRecnoRight() {
        int x = 0;
        try {
            x = getInt(getSegDef().getFldDefByNo(11));
        } catch (GetterException ge) {
        }
        return x;
    }

    public boolean setAttrRecnoRight(int x) {
        try {
            return setInt(getSegDef().getFldDefByNo(11), x);
        } catch (SetterException se) {
            return false;
        }
    }

    public String getFldNameRight() {
        String x = null;
        try {
            x = getString(getSegDef().getFldDefByNo(12));
        } catch (GetterException ge) {
        }
        return x;
    }

    public boolean setFldNameRight(String x) {
        try {
            return setString(getSegDef().getFldDefByNo(12), x);
        } catch (SetterException se) {
            return false;
        }
    }

    public String getIsRefRight() {
        String x = null;
        try {
            x = getString(getSegDef().getFldDefByNo(13));
        } catch (GetterException ge) {
        }
        return x;
    }

    /**
     * Like every setter in this class, the value goes straight to setString with no check of its
     * content here.
     */
    public boolean setIsRefRight(String x) {
        try {
            return setString(getSegDef().getFldDefByNo(13), x);
        } catch (SetterException se) {
            return false;
        }
    }

}
