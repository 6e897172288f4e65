/*
 * Static helper for the surface distance between two latitude and longitude pairs.
 */
package unnamed;

/**
 * Distance between two points given in degrees.
 */
public class GeoUtil {

	private static final double EARTH_RADIUS = 6378137.0;

	/**
	 * Great-circle distance in meters (haversine).
	 */
	public static int distanceMeters(double lat1, double lng1, double lat2, double lng2) {
		double radLat1 = Math.toRadians(lat1);
		double radLat2 = Math.toRadians(lat2);
		double dLat = radLat1 - radLat2;
		double dLng = Math.toRadians(lng1) - Math.toRadians(lng2);
		double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(dLat / 2), 2)
				+ Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(dLng / 2), 2)));
		// Example: two points one degree of latitude apart give s ≈ 0.017453 rad; times the radius
		// that is about 111,319 m, rounded to the nearest int.
		return (int) Math.round(s * EARTH_RADIUS);
	}
}
