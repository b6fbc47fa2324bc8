/*
 * Tests the statistics service through its interface against rows saved once into the in-memory
 * query store. All rows belong to person 1 and employee 2 with value one, so results are told
 * apart by source id in their printed form. JUnit makes a new instance per test, so changes to the
 * query map stay within one test, while the saved rows are shared by all tests.
 */
package kd.wtc.wtss.mservice;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.wtc.wtss.mservice.api.IPersonHomePCStats;

public class PersonHomePCStatsImplTest {
    private final IPersonHomePCStats stats = new PersonHomePCStatsImpl();
    private final Map<String, Object> query = new HashMap<>();

    {
        query.put("personId", 1L);
        query.put("employeeId", 2L);
        query.put("date", "D2");
        query.put("perAttPeriodId", "P1");
        query.put("year", 2026);
    }

    @BeforeClass
    public static void saveRows() {
        // Rows with another query type or date are saved beside the wanted ones, so the filters
        // must leave them out.
        save("wtss_trackingelement", "querytype", "other", 2L);
        save("wtss_trackingelement", "querytype", "home", 1L);
        save("wtss_datedetail", "date", "D1", 3L);
        save("wtss_datedetail", "date", "D2", 7L);
        for (long source : new long[]{3L, 7L}) {
            save("wtss_periodsummary", "perattperiod", "P1", source);
            save("wtss_quotadetail", "year", 2026, source);
        }
    }

    private static void save(String entityName, String field, Object value, Long source) {
        DynamicObject row = new DynamicObject();
        row.set("person", 1L);
        row.set("employee", 2L);
        row.set(field, value);
        row.set("source", source);
        row.set("value", BigDecimal.ONE);
        QueryServiceHelper.save(entityName, row);
    }

    private String periodSummaryAndQuota() {
        // Joining the two lists' printed forms lets one assertion cover both calls; two empty
        // results print as "[][]".
        return "" + stats.getPeriodSummary(query) + stats.getQuotaStats(query);
    }

    @Test
    public void queryTimeTrackingElementReturnsTheQueryTypesRows() {
        assertEquals(1L, stats.queryTimeTrackingElement("home").get(0).get("source"));
    }

    @Test
    public void getDateDetailReturnsTheDaysStatisticsAndEmptyOnFailure() {
        assertEquals("[{sourceId=7, value=1}]", stats.getDateDetail(query).toString());
        assertEquals("[]", stats.getDateDetail(null).toString());
    }

    @Test
    public void periodSummaryAndQuotaStatsFollowItemIds() {
        String rows = "[{sourceId=3, value=1}, {sourceId=7, value=1}]";
        assertEquals(rows + rows, periodSummaryAndQuota());
        // Ids 7, 3 and 9 are expected to reorder the results to 7 then 3, while 9, which has no
        // saved row, adds nothing.
        query.put("itemIds", Arrays.asList(7L, 3L, 9L));
        rows = "[{sourceId=7, value=1}, {sourceId=3, value=1}]";
        assertEquals(rows + rows, periodSummaryAndQuota());
    }

    @Test
    public void missingOrZeroValuesGiveEmptyLists() {
        // Person 0 matches no saved row; the second check restores person 1 and expects an empty
        // period id and year 0 to give nothing as well.
        query.put("personId", 0L);
        assertEquals("[][]", periodSummaryAndQuota());
        query.put("personId", 1L);
        query.put("perAttPeriodId", "");
        query.put("year", 0);
        assertEquals("[][]", periodSummaryAndQuota());
    }
}
