/* The home-page attendance statistics service as the platform calls it. */
package kd.wtc.wtss.mservice.api;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

public interface IPersonHomePCStats {
    List<DynamicObject> queryTimeTrackingElement(String queryType);

    List<Map<String, Object>> getDateDetail(Map<String, Object> queryData);

    List<Map<String, Object>> getPeriodSummary(Map<String, Object> queryData);

    List<Map<String, Object>> getQuotaStats(Map<String, Object> queryData);
}
