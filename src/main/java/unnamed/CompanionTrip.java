/*
 * Data holder for a companion-travel post. ShareMessageBuilder reads its start time, target city,
 * days, gender and remark, while UserCardJsonParser fills only the target city, its name and
 * partnerId.
 */
package unnamed;

import com.veltelix.travel.model.UserModel;

import java.util.List;

public class CompanionTrip
{
	public int id;
	public int gender;
	public int targetCity;
	public int nowCity;
	public int days;
	public String remark;
	public boolean isFriend;
	public boolean hasJoined;
	public boolean isHost;
	public String startTime;
	public long travelTime;
	public int peopleCount;
	public String endTime;
	public int joinedCount;
	public int maleCount;
	public int femaleCount;
	public String departureCityName;
	public List photos;
	public long partnerId;
	public String note;
	public String targetCityName;
	public UserModel user;
	
}
