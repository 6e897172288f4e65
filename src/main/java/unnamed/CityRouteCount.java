/*
 * Plain record of a city's ID and name and how many routes it has.
 */
package unnamed;

/**
 * Holds a status code, message and count.
 */
public class CityRouteCount
{
	public int cityId;
	public String cityName;
	public int routeCount;
}
