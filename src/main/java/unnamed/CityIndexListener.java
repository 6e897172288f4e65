package unnamed;

/**
 * Marker type for the listener handed to CityIndexAdapter; the grids take their clicks through
 * their own item listeners.
 */
public interface CityIndexListener {
}
