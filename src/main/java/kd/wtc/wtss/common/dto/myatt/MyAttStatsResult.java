/* One statistic: the attendance item or quota type it is about (sourceId) and its value. */
package kd.wtc.wtss.common.dto.myatt;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class MyAttStatsResult {
    private final Long sourceId;
    private final BigDecimal value;

    public MyAttStatsResult(Long sourceId, BigDecimal value) {
        this.sourceId = sourceId;
        this.value = value;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", sourceId);
        map.put("value", value);
        return map;
    }
}
