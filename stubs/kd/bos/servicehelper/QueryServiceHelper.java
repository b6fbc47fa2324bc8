/* Stand-in for the platform's query service: rows in memory per entity; save plays the database. */
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {
    private static final Map<String, List<DynamicObject>> ROWS = new HashMap<>();

    public static void save(String entityName, DynamicObject row) {
        ROWS.computeIfAbsent(entityName, name -> new ArrayList<>()).add(row);
    }

    public static List<DynamicObject> query(String entityName, String selectFields, QFilter[] filters) {
        // Ignores selectFields and returns whole stored rows; the platform's query returns only
        // the listed fields.
        return ROWS.getOrDefault(entityName, new ArrayList<>()).stream()
                .filter(row -> Arrays.stream(filters).allMatch(filter -> filter.test(row)))
                .collect(Collectors.toList());
    }
}
