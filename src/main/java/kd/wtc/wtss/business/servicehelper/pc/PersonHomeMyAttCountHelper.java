/* Reads the home-page tracking elements and a person's statistics through the platform's query service. */
package kd.wtc.wtss.business.servicehelper.pc;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.wtc.wtss.common.dto.myatt.MyAttStatsResult;

/**
 * Each statistics query runs through queryStats, which narrows the chosen entity to one person and
 * employee and keeps only the source and value of each matching row.
 */
public class PersonHomeMyAttCountHelper {

    public List<DynamicObject> queryTimeTrackingElement(String queryType) {
        return QueryServiceHelper.query("wtss_trackingelement", "id,name,source", new QFilter[]{new QFilter("querytype", "=", queryType)});
    }

    public List<MyAttStatsResult> getDateDetail(Map<String, Object> queryData) {
        // Reads personId, employeeId and date from the map as they are; a null map throws
        // NullPointerException before any query runs.
        return queryStats("wtss_datedetail", queryData.get("personId"), queryData.get("employeeId"), new QFilter("date", "=", queryData.get("date")));
    }

    public List<MyAttStatsResult> getPeriodSummary(Long personId, Long employeeId, String perAttPeriodId) {
        return queryStats("wtss_periodsummary", personId, employeeId, new QFilter("perattperiod", "=", perAttPeriodId));
    }

    public List<MyAttStatsResult> getQuotaDetails(Long personId, Long employeeId, Integer year) {
        return queryStats("wtss_quotadetail", personId, employeeId, new QFilter("year", "=", year));
    }

    private List<MyAttStatsResult> queryStats(String entityName, Object personId, Object employeeId, QFilter filter) {
        // All three filters apply together, so a row must match the person, the employee and the
        // caller's own condition.
        QFilter[] filters = {new QFilter("person", "=", personId), new QFilter("employee", "=", employeeId), filter};
        // The casts expect source as Long and value as BigDecimal; rows holding other types fail
        // with ClassCastException.
        return QueryServiceHelper.query(entityName, "source,value", filters).stream()
                .map(row -> new MyAttStatsResult((Long) row.get("source"), (BigDecimal) row.get("value")))
                .collect(Collectors.toList());
    }
}
