package branolio.hit.sustourismo.utils.interfaces;

/**
 * In GeocoderManager, errorCode is the HTTP status, or -1 when no response arrived.
 */
public interface ManagerCompleteListener {
    void onComplete(Object result, int errorCode);
}
