/*
 * Lists six areas and pairs each with a string resource id, so callers can show an area's display
 * name through Android resources.
 */
package branolio.hit.sustourismo.enums;

import branolio.hit.sustourismo.R;

public enum Areas {
    THESPROTIA,
    IGOUMENITSA,
    BEOGRAD,
    BELGRADE,
    FRIULI_VENEZIA_GIULIA,
    TRIESTE;

    /**
     * Returns the R.string id, not the text itself; resolve it with a Context, for example
     * context.getString(area.getName()).
     */
    public Integer getName() {
        switch (this) {
            case THESPROTIA: {
                return R.string.thesprotia;
            }
            case IGOUMENITSA: {
                return R.string.igoumenitsa;
            }
            case BEOGRAD: {
                return R.string.beograd;
            }
            case BELGRADE: {
                return R.string.belgrade;
            }
            case FRIULI_VENEZIA_GIULIA: {
                return R.string.friuli_venezia_guilia;
            }
            case TRIESTE: {
                return R.string.trieste;
            }
            default: {
                return 0;
            }
        }
    }
}
