/*
 * Data record for one city; the parsers here read only cityName from lookups.
 */
package unnamed;

public class CityInfo
{
	public int cityId;
	public int provinceId;
	public String cityName;
	public int status;
	public int sortOrder;
	public int level;
}
