"""Stand-in backend: http://api.travel-app.example/area.php — foreign areas (seed data: no screen creates any)."""
from core import DB, action


@action("area.php", "get_foreign")
def get_foreign(req):
    """Bare array of {id, baidu_code, name, parent_id} (TravelJsonParser.parseCityInfoList)."""
    return DB.get("foreign_areas", [])
