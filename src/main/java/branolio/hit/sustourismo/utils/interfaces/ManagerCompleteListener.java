package branolio.hit.sustourismo.utils.interfaces;

/**
 * In GeocoderManager, statusCode is the HTTP status, or -1 when no response arrived.
 */
public interface ManagerCompleteListener {
    void onComplete(Object result, int statusCode);
}
