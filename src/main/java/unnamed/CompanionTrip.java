package unnamed;

import com.veltelix.travel.model.UserModel;

import java.util.List;

/**
 * A companion trip; gender 1 or 2 picks the partner sex in share text.
 */
public class CompanionTrip
{
	public int id;
	public int gender;
	/**
	 * City id resolved through ProvinceCityDao; 0 means none.
	 */
	public int targetCity;
	public int nowCity;
	public int days;
	public String remark;
	public boolean flagA;
	public boolean flagB;
	public boolean flagC;
	public String departureCity;
	public long travelTime;
	public int countA;
	public String textA;
	public int countB;
	public int countC;
	public int countD;
	public String contact;
	public List photos;
	public long partnerId;
	public String note;
	public String targetCityName;
	public UserModel user;
	
}
