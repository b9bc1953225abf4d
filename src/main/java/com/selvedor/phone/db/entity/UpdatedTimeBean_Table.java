/*
 * Maps UpdatedTimeBean objects to and from rows of the update_time_bean table through DBFlow's
 * ModelAdapter. Static Property fields name the four columns; the SQL strings define the table and
 * its statements, and the bind methods fill placeholders in matching order, while loadFromCursor
 * reads a row back into a model. The id column is an auto-increment key: plain inserts omit it,
 * updateAutoIncrement records the assigned value, and update, delete and exists locate rows by it.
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

public final class UpdatedTimeBean_Table extends ModelAdapter<UpdatedTimeBean> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(UpdatedTimeBean.class, "id");

  public static final Property<Integer> data_type = new Property<Integer>(UpdatedTimeBean.class, "data_type");

  public static final Property<String> characteristic = new Property<String>(UpdatedTimeBean.class, "characteristic");

  public static final Property<String> updated_time = new Property<String>(UpdatedTimeBean.class, "updated_time");

  /**
   * Order matches the column order of the creation and compiled insert statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {id,data_type,characteristic,updated_time};

  public UpdatedTimeBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UpdatedTimeBean> getModelClass() {
    return UpdatedTimeBean.class;
  }

  @Override
  public final String getTableName() {
    return "`update_time_bean`";
  }

  @Override
  public final UpdatedTimeBean newInstance() {
    return new UpdatedTimeBean();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first means "updated_time" and "`updated_time`" resolve the same; any unknown name
    // throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`":  {
        return id;
      }
      case "`data_type`":  {
        return data_type;
      }
      case "`characteristic`":  {
        return characteristic;
      }
      case "`updated_time`":  {
        return updated_time;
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
  public final Number getAutoIncrementingId(UpdatedTimeBean model) {
    // Null until the model has a key.
    return model.getId();
  }

  @Override
  public final void updateAutoIncrement(UpdatedTimeBean model, Number id) {
    // Stores the key assigned on insertion as a long; a null argument would throw
    // NullPointerException.
    model.setId(id.longValue());
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes id, so it pairs with bindToStatement, which binds id at 1 and the other three
    // columns at 2 to 4.
    return "INSERT INTO `update_time_bean`(`id`,`data_type`,`characteristic`,`updated_time`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // updated_time is kept as TEXT, so whatever string the model holds is stored unchanged, with
    // no date parsing.
    return "CREATE TABLE IF NOT EXISTS `update_time_bean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `data_type` INTEGER, `characteristic` TEXT, `updated_time` TEXT)";
  }

  @Override
  public final ModelSaver<UpdatedTimeBean> createSingleModelSaver() {
    return new AutoIncrementModelSaver<UpdatedTimeBean>();
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `update_time_bean` WHERE `id`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Five placeholders: four SET values and id again for the WHERE at position 5.
    return "UPDATE `update_time_bean` SET `id`=?,`data_type`=?,`characteristic`=?,`updated_time`=? WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // id is omitted so SQLite generates it; bindToInsertStatement with startBindIndex 0 fills
    // positions 1 to 3.
    return "INSERT INTO `update_time_bean`(`data_type`,`characteristic`,`updated_time`) VALUES (?,?,?)";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, UpdatedTimeBean model) {
    values.put("`data_type`", model.getDataType());
    values.put("`characteristic`", model.getCharacteristic());
    values.put("`updated_time`", model.getUpdatedTime());
  }

  @Override
  public final void bindToContentValues(ContentValues values, UpdatedTimeBean model) {
    // Adds id before the non-key columns; the insert-values path alone leaves it out.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UpdatedTimeBean model,
      int startBindIndex) {
    // Offset example: startBindIndex 0 binds data_type, characteristic and updated_time at 1, 2,
    // 3; startBindIndex 1 shifts them to 2, 3, 4 behind id. Null fields bind SQL NULL.
    statement.bindNumberOrNull(1 + startBindIndex, model.getDataType());
    statement.bindStringOrNull(2 + startBindIndex, model.getCharacteristic());
    statement.bindStringOrNull(3 + startBindIndex, model.getUpdatedTime());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, UpdatedTimeBean model) {
    statement.bindNumberOrNull(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UpdatedTimeBean model) {
    // Binding id at both 1 and 5 keeps the row's key unchanged while the other columns are
    // rewritten.
    statement.bindNumberOrNull(1, model.getId());
    statement.bindNumberOrNull(2, model.getDataType());
    statement.bindStringOrNull(3, model.getCharacteristic());
    statement.bindStringOrNull(4, model.getUpdatedTime());
    statement.bindNumberOrNull(5, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UpdatedTimeBean model) {
    statement.bindNumberOrNull(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UpdatedTimeBean model) {
    // Columns are read by name; null id or data_type columns yield null fields through the null
    // default.
    model.setId(cursor.getLongOrDefault("id", null));
    model.setDataType(cursor.getIntOrDefault("data_type", null));
    model.setCharacteristic(cursor.getStringOrDefault("characteristic"));
    model.setUpdatedTime(cursor.getStringOrDefault("updated_time"));
  }

  @Override
  public final boolean exists(UpdatedTimeBean model, DatabaseWrapper wrapper) {
    // Returns false with no query when id is non-null and not positive; otherwise counts rows
    // matching the primary-key clause.
    return ((model.getId() != null && model.getId() > 0) || model.getId() == null) && SQLite.selectCountOf()
            .from(UpdatedTimeBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UpdatedTimeBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Single condition on id, so every update, delete or existence check targets at most one row.
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
