/*
 * Builds and caches compiled INSERT, UPDATE and DELETE statements for one table, from its column
 * list and its key columns. Each getter builds the SQL text with a private static builder,
 * compiles it on the database, and then stores it under the instance lock, so that only the first
 * compiled statement of each kind is kept. After that, later calls reuse the stored statement, and
 * the constructor itself compiles nothing.
 */
package app.download.db.statements;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.download.util.SqlUtils;

public class SqlStatementCache {
  public final SQLiteDatabase database;
  public final String tableName;
  public final String[] columnNames;
  public final String[] whereColumns;
  /**
   * Null until its getter first runs; from then on it holds the single statement that getter
   * returns.
   */
  public SQLiteStatement insertStatement;
  public SQLiteStatement updateStatement;
  public SQLiteStatement deleteStatement;

  public SQLiteStatement getInsertStatement() {
    if (insertStatement == null) {
      String sql = createInsertStatement(tableName, columnNames);
      SQLiteStatement newInsertStatement = database.compileStatement(sql);
      // Compiling happens outside the lock, so two threads can each compile a statement; the
      // re-check inside the lock keeps only the first one stored.
      synchronized (this) {
        if (insertStatement == null) {
          insertStatement = newInsertStatement;
        }
      }
      // Another thread won the race; discard the duplicate statement.
      if (insertStatement != newInsertStatement) {
        newInsertStatement.close();
      }
    }
    return insertStatement;
  }

  public SQLiteStatement getUpdateStatement() {
    if (updateStatement == null) {
      String sql = createUpdateStatement(tableName, columnNames, whereColumns);
      SQLiteStatement newUpdateStatement = database.compileStatement(sql);
      synchronized (this) {
        if (updateStatement == null) {
          updateStatement = newUpdateStatement;
        }
      }
      if (updateStatement != newUpdateStatement) {
        newUpdateStatement.close();
      }
    }
    return updateStatement;
  }

  public SQLiteStatement getDeleteStatement() {
    if (deleteStatement == null) {
      String sql = createDeleteStatement(tableName, whereColumns);
      SQLiteStatement newDeleteStatement = database.compileStatement(sql);
      synchronized (this) {
        if (deleteStatement == null) {
          deleteStatement = newDeleteStatement;
        }
      }
      if (deleteStatement != newDeleteStatement) {
        newDeleteStatement.close();
      }
    }
    return deleteStatement;
  }

  /**
   * For table t with columns a and b, this yields INSERT INTO "t" ("a","b") VALUES (?,?), with one
   * placeholder per column, bound in column order.
   */
  private static String createInsertStatement(String cacheTableName, String[] cacheColumnNames) {
    final StringBuilder builder = new StringBuilder("INSERT INTO ");
    builder.append('"');
    builder.append(cacheTableName);
    builder.append('"');
    builder.append(" (");
    int columnNameCount = cacheColumnNames.length;
    for (int i = 0; i < columnNameCount; i++) {
      final String name = cacheColumnNames[i];
      builder.append('"');
      builder.append(name);
      builder.append('"');
      if (i < columnNameCount - 1) {
        builder.append(',');
      }
    }
    builder.append(") VALUES (");
    for (int i = 0, end = cacheColumnNames.length; i < end; i++) {
      if (i < end - 1) {
        builder.append("?,");
      } else {
        builder.append('?');
      }
    }
    builder.append(')');
    return builder.toString();
  }

  /**
   * For columns a and b, this yields UPDATE "t" SET "a"=?,"b"=?, so the SET placeholders take
   * indices 1 to n and any placeholders in the WHERE text follow them.
   */
  private static String createUpdateStatement(String cacheTableName, String[] cacheColumnNames,
      String[] cacheWhereColumns) {
    String tableName = "\"" + cacheTableName + "\"";
    StringBuilder builder = new StringBuilder("UPDATE ");
    builder.append(tableName);
    builder.append(" SET ");
    for (int i = 0; i < cacheColumnNames.length; i++) {
      String columnName = cacheColumnNames[i];
      builder.append('"');
      builder.append(columnName);
      builder.append('"');

      builder.append("=?");

      if (i < cacheColumnNames.length - 1) {
        builder.append(',');
      }
    }
    // With null or empty key columns no WHERE clause is added, so the statement updates every row.
    if (cacheWhereColumns != null && cacheWhereColumns.length > 0) {
      builder.append(" WHERE ");
      SqlUtils.appendWhereClause(builder, tableName, cacheWhereColumns);
    }
    return builder.toString();
  }

  private static String createDeleteStatement(String cacheTableName, String[] cacheWhereColumns) {
    String tableName = "\"" + cacheTableName + "\"";
    StringBuilder builder = new StringBuilder("DELETE FROM ");
    builder.append(tableName);
    // With null or empty key columns no WHERE clause is added, so the statement deletes every row.
    if (cacheWhereColumns != null && cacheWhereColumns.length > 0) {
      builder.append(" WHERE ");
      SqlUtils.appendWhereClause(builder, tableName, cacheWhereColumns);
    }
    return builder.toString();
  }

  /**
   * Stores the given arrays as they are, so they must already be filled in when a getter first
   * builds its SQL.
   */
  public SqlStatementCache(SQLiteDatabase database, String tableName, String[] columnNames,
      String[] whereColumns) {
    this.database = database;
    this.tableName = tableName;
    this.columnNames = columnNames;
    this.whereColumns = whereColumns;
  }
}
