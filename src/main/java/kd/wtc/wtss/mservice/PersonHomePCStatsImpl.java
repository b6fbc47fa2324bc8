/*
 * Serves home-page statistics queries by delegating to one PersonHomeMyAttCountHelper and
 * converting each MyAttStatsResult into a map for callers. The period summary and quota queries
 * read their ids from a loosely typed query map. They return an empty list when a required value
 * is missing or zero, and they can narrow and reorder results by the requested item ids. All three
 * statistics queries log failures at warn level and return an empty list instead of rethrowing.
 */
package kd.wtc.wtss.mservice;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.wtc.wtbs.common.util.WTCStringUtils;
import kd.wtc.wtbs.common.util.third.collect.Lists;
import kd.wtc.wtbs.common.util.third.util.CollectionUtils;
import kd.wtc.wtss.business.servicehelper.pc.PersonHomeMyAttCountHelper;
import kd.wtc.wtss.common.dto.myatt.MyAttStatsResult;
import kd.wtc.wtss.mservice.api.IPersonHomePCStats;

public class PersonHomePCStatsImpl implements IPersonHomePCStats {
    private static final Log LOG = LogFactory.getLog(PersonHomePCStatsImpl.class);
    /**
     * Every query method of this instance reuses this one helper.
     */
    PersonHomeMyAttCountHelper myAttCountHelper = new PersonHomeMyAttCountHelper();

    /**
     * 查询跟踪要素
     */
    @Override
    public List<DynamicObject> queryTimeTrackingElement(String queryType) {
        // Nothing catches exceptions here, so helper failures reach the caller, unlike in the
        // statistics queries below.
        return myAttCountHelper.queryTimeTrackingElement(queryType);
    }

    /**
     * 查询日明细统计信息
     */
    @Override
    public List<Map<String, Object>> getDateDetail(Map<String, Object> queryData) {
        try {
            // Any exception from the helper or from the toMap conversion is caught below and
            // becomes an empty list.
            List<MyAttStatsResult> dateDetails = myAttCountHelper.getDateDetail(queryData);
            return dateDetails.stream().map(MyAttStatsResult::toMap).collect(Collectors.toList());
        } catch (Exception ex) {
            LOG.warn("调用假勤首页日明细统计数据查询接口异常", ex);
            return Lists.newArrayList();
        }
    }

    /**
     * 查询期间汇总统计信息
     */
    @Override
    public List<Map<String, Object>> getPeriodSummary(Map<String, Object> queryData) {
        // These casts run outside the try block, so a wrongly typed value (for example an Integer
        // employeeId) or a null queryData throws to the caller.
        Long employeeId = (Long) queryData.get("employeeId");
        Long personId = (Long) queryData.get("personId");
        String perAttPeriodId = (String) queryData.get("perAttPeriodId");
        List<Long> itemIds = (List<Long>) queryData.get("itemIds");
        if (personId == null || personId == 0L || employeeId == null || employeeId == 0L || WTCStringUtils.isEmpty(perAttPeriodId)) {
            return Lists.newArrayList();
        }
        try {
            List<MyAttStatsResult> periodSummary = myAttCountHelper.getPeriodSummary(personId, employeeId, perAttPeriodId);
            // Keys results by source id, and on duplicate ids the first result is kept.
            Map<Long, MyAttStatsResult> summaryMap = periodSummary.stream()
                    .collect(Collectors.toMap(MyAttStatsResult::getSourceId, summary -> summary, (d1, d2) -> d1));
            // When itemIds is null or empty, every summary row is returned in the helper's order.
            if (CollectionUtils.isNotEmpty(itemIds)) {
                // Output follows itemIds order and drops ids without a result, so itemIds [7, 3,
                // 9] with results for 3 and 7 yields 7's row, then 3's.
                periodSummary = itemIds.stream().filter(itemId -> summaryMap.get(itemId) != null).map(summaryMap::get).collect(Collectors.toList());
            }
            return periodSummary.stream().map(MyAttStatsResult::toMap).collect(Collectors.toList());
        } catch (Exception ex) {
            LOG.warn("调用假勤首页期间汇总统计数据查询接口异常", ex);
            return Lists.newArrayList();
        }
    }

    /**
     * 查询额度统计信息
     *
     * @param queryData 查询数据
     * @return 额度统计信息
     */
    @Override
    public List<Map<String, Object>> getQuotaStats(Map<String, Object> queryData) {
        Long employeeId = (Long) queryData.get("employeeId");
        Long personId = (Long) queryData.get("personId");
        Integer year = (Integer) queryData.get("year");
        List<Long> itemIds = (List<Long>) queryData.get("itemIds");
        // A year of 0 is treated the same as a missing year.
        if (personId == null || personId == 0L || employeeId == null || employeeId == 0L || year == null || year == 0L) {
            return Lists.newArrayList();
        }
        try {
            List<MyAttStatsResult> quotaDetails = myAttCountHelper.getQuotaDetails(personId, employeeId, year);
            Map<Long, MyAttStatsResult> quotaDetailMap = quotaDetails.stream()
                    .collect(Collectors.toMap(MyAttStatsResult::getSourceId, quotaDetail -> quotaDetail, (d1, d2) -> d1));
            if (CollectionUtils.isNotEmpty(itemIds)) {
                // Uses the same ordering and filtering as in the period summary, and a repeated
                // item id repeats its row.
                quotaDetails = itemIds.stream().filter(itemId -> quotaDetailMap.get(itemId) != null).map(quotaDetailMap::get).collect(Collectors.toList());
            }
            return quotaDetails.stream().map(MyAttStatsResult::toMap).collect(Collectors.toList());
        } catch (Exception ex) {
            LOG.warn("调用假勤首页日明细统计数据查询接口异常", ex);
            return Lists.newArrayList();
        }
    }

}
