/*
 * Maps DepartmentBean objects to and from rows of the department_bean SQLite table through
 * DBFlow's ModelAdapter. The static Property fields name each column for building queries. The SQL
 * strings define the table and its insert, update and delete statements, and the bind methods fill
 * those statements' placeholders in the same column order; loadFromCursor does the reverse when
 * reading. The id column is an auto-increment primary key: plain inserts leave it out,
 * updateAutoIncrement stores the key SQLite assigns, and update, delete and exists all find a row
 * by it.
 */
package com.selvedor.phone.db.entity;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class DepartmentBean_Table extends ModelAdapter<DepartmentBean> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(DepartmentBean.class, "id");

  public static final Property<String> characteristic = new Property<String>(DepartmentBean.class, "characteristic");

  public static final Property<String> depart_id = new Property<String>(DepartmentBean.class, "depart_id");

  public static final Property<String> parent_id = new Property<String>(DepartmentBean.class, "parent_id");

  public static final Property<String> depart_name = new Property<String>(DepartmentBean.class, "depart_name");

  public static final Property<String> depart_path_name = new Property<String>(DepartmentBean.class, "depart_path_name");

  public static final Property<Integer> data_type = new Property<Integer>(DepartmentBean.class, "data_type");

  /**
   * The order here matches the column order of the creation and compiled insert statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {id,characteristic,depart_id,parent_id,depart_name,depart_path_name,data_type};

  public DepartmentBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DepartmentBean> getModelClass() {
    return DepartmentBean.class;
  }

  @Override
  public final String getTableName() {
    return "`department_bean`";
  }

  @Override
  public final DepartmentBean newInstance() {
    return new DepartmentBean();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Normalizes the name to its backtick-quoted form so that "depart_name" and "`depart_name`"
    // both match; any other name, including another table's column, falls to the default and
    // throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`":  {
        return id;
      }
      case "`characteristic`":  {
        return characteristic;
      }
      case "`depart_id`":  {
        return depart_id;
      }
      case "`parent_id`":  {
        return parent_id;
      }
      case "`depart_name`":  {
        return depart_name;
      }
      case "`depart_path_name`":  {
        return depart_path_name;
      }
      case "`data_type`":  {
        return data_type;
      }
      default : {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final Number getAutoIncrementingId(DepartmentBean model) {
    // May be null for a model that has no key yet.
    return model.getId();
  }

  @Override
  public final void updateAutoIncrement(DepartmentBean model, Number id) {
    // Receives the new row's key after insertion and stores its long value, so later update and
    // delete calls hit that row; a null id here would throw NullPointerException.
    model.setId(id.longValue());
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike the insert query this one lists id, so its seven placeholders pair with
    // bindToStatement: id at 1, the other columns at 2 to 7.
    return "INSERT INTO `department_bean`(`id`,`characteristic`,`depart_id`,`parent_id`,`depart_name`,`depart_path_name`,`data_type`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against an existing database without error; every column except
    // the key accepts null.
    return "CREATE TABLE IF NOT EXISTS `department_bean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `characteristic` TEXT, `depart_id` TEXT, `parent_id` TEXT, `depart_name` TEXT, `depart_path_name` TEXT, `data_type` INTEGER)";
  }

  @Override
  public final ModelSaver<DepartmentBean> createSingleModelSaver() {
    // The auto-increment saver fits this table because its key is assigned by SQLite rather than
    // by the caller.
    return new AutoIncrementModelSaver<DepartmentBean>();
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `department_bean` WHERE `id`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Eight placeholders: seven SET values, then id again for the WHERE, which
    // bindToUpdateStatement fills at position 8.
    return "UPDATE `department_bean` SET `id`=?,`characteristic`=?,`depart_id`=?,`parent_id`=?,`depart_name`=?,`depart_path_name`=?,`data_type`=? WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // id is left out so SQLite assigns it; the six placeholders are filled by
    // bindToInsertStatement with startBindIndex 0.
    return "INSERT INTO `department_bean`(`characteristic`,`depart_id`,`parent_id`,`depart_name`,`depart_path_name`,`data_type`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DepartmentBean model) {
    // Keys carry the same backtick quoting as the SQL strings; null fields are stored as null
    // values.
    values.put("`characteristic`", model.getCharacteristic());
    values.put("`depart_id`", model.getDepartId());
    values.put("`parent_id`", model.getParentId());
    values.put("`depart_name`", model.getDepartName());
    values.put("`depart_path_name`", model.getDepartPathName());
    values.put("`data_type`", model.getDataType());
  }

  @Override
  public final void bindToContentValues(ContentValues values, DepartmentBean model) {
    // Adds id ahead of the shared non-key columns; bindToInsertValues alone leaves id out so a new
    // row gets a generated key.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DepartmentBean model,
      int startBindIndex) {
    // Positions are offset by startBindIndex: with 0 (insert query) characteristic binds at 1 and
    // data_type at 6; with 1 (from bindToStatement) they shift to 2 through 7. Null fields bind
    // SQL NULL.
    statement.bindStringOrNull(1 + startBindIndex, model.getCharacteristic());
    statement.bindStringOrNull(2 + startBindIndex, model.getDepartId());
    statement.bindStringOrNull(3 + startBindIndex, model.getParentId());
    statement.bindStringOrNull(4 + startBindIndex, model.getDepartName());
    statement.bindStringOrNull(5 + startBindIndex, model.getDepartPathName());
    statement.bindNumberOrNull(6 + startBindIndex, model.getDataType());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, DepartmentBean model) {
    // id takes position 1, so the remaining columns are bound with an offset of 1.
    statement.bindNumberOrNull(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DepartmentBean model) {
    // The same id is bound at 1 for SET and at 8 for WHERE, so the row keeps its key while its
    // other columns are overwritten.
    statement.bindNumberOrNull(1, model.getId());
    statement.bindStringOrNull(2, model.getCharacteristic());
    statement.bindStringOrNull(3, model.getDepartId());
    statement.bindStringOrNull(4, model.getParentId());
    statement.bindStringOrNull(5, model.getDepartName());
    statement.bindStringOrNull(6, model.getDepartPathName());
    statement.bindNumberOrNull(7, model.getDataType());
    statement.bindNumberOrNull(8, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DepartmentBean model) {
    statement.bindNumberOrNull(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DepartmentBean model) {
    // Columns are read by name; a null id or data_type column gives a null field because the
    // default passed is null.
    model.setId(cursor.getLongOrDefault("id", null));
    model.setCharacteristic(cursor.getStringOrDefault("characteristic"));
    model.setDepartId(cursor.getStringOrDefault("depart_id"));
    model.setParentId(cursor.getStringOrDefault("parent_id"));
    model.setDepartName(cursor.getStringOrDefault("depart_name"));
    model.setDepartPathName(cursor.getStringOrDefault("depart_path_name"));
    model.setDataType(cursor.getIntOrDefault("data_type", null));
  }

  @Override
  public final boolean exists(DepartmentBean model, DatabaseWrapper wrapper) {
    // Short-circuits to false without querying when id is non-null and zero or negative; a
    // positive or null id runs a count query on the primary-key clause and returns whether it
    // found data.
    return ((model.getId() != null && model.getId() > 0) || model.getId() == null) && SQLite.selectCountOf()
            .from(DepartmentBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DepartmentBean model) {
    // The clause holds one condition, id equal to the model's id, shared by exists and any caller
    // that needs to target this row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
