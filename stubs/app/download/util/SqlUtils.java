// Stands in for the ad SDK download library's SQL text helper (greenDAO-style SqlUtils).
package app.download.util;

public class SqlUtils {
    /** Appends "t"."a"=? AND "t"."b"=? for the columns; the table arrives quoted. */
    public static StringBuilder appendWhereClause(StringBuilder builder, String quotedTable, String[] columns) {
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                builder.append(" AND ");
            }
            builder.append(quotedTable).append(".\"").append(columns[i]).append("\"=?");
        }
        return builder;
    }
}
