/* Plays the platform: saves a row into the query stand-in, calls the service and prints its answers. */
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.wtc.wtss.mservice.PersonHomePCStatsImpl;
import kd.wtc.wtss.mservice.api.IPersonHomePCStats;

public class PersonHomePCStatsExample {
    public static void main(String[] args) {
        DynamicObject row = new DynamicObject();
        row.set("querytype", "home");
        row.set("source", 101L);
        row.set("value", BigDecimal.TEN);
        row.set("person", 1L);
        row.set("employee", 2L);
        row.set("date", "2026-12-01");
        row.set("perattperiod", "202612");
        row.set("year", 2026);
        for (String entityName : new String[]{"wtss_trackingelement", "wtss_datedetail", "wtss_periodsummary", "wtss_quotadetail"}) {
            QueryServiceHelper.save(entityName, row);
        }
        Map<String, Object> queryData = new HashMap<>();
        queryData.put("personId", 1L);
        queryData.put("employeeId", 2L);
        queryData.put("date", "2026-12-01");
        queryData.put("perAttPeriodId", "202612");
        queryData.put("year", 2026);
        IPersonHomePCStats stats = new PersonHomePCStatsImpl();
        System.out.println(stats.queryTimeTrackingElement("home").get(0).get("source"));
        System.out.println(stats.getDateDetail(queryData) + " " + stats.getPeriodSummary(queryData) + " " + stats.getQuotaStats(queryData));
    }
}
