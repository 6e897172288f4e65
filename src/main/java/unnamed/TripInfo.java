package unnamed;

/**
 * Plain holder for trip data.
 */
public class TripInfo
{
	public long id;
	public String title;
	public String description;
	public String cityName;
	public String coverUrl;
	public String startDate;
	public String endDate;
	public long createTime;
}
