/*
 * Maps ContactsBean objects to rows of the contacts_bean SQLite table for DBFlow, with one
 * Property constant per column. Insert, update and delete SQL strings are paired with bind methods
 * that fill their ? slots by position, and loadFromCursor reads a row back into a model column by
 * column. id is an auto-increment primary key that the database assigns when a plain insert leaves
 * it out. The integer columns active_status, is_creator and data_type are written and read as
 * nullable numbers, so a stored NULL comes back as null.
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

public final class ContactsBean_Table extends ModelAdapter<ContactsBean> {
  /**
   * Nullable Long key: exists checks it for null and loadFromCursor reads it with a null default.
   */
  public static final Property<Long> id =
      new Property<Long>(ContactsBean.class, "id");

  public static final Property<String> characteristic =
      new Property<String>(ContactsBean.class, "characteristic");

  public static final Property<String> user_company_id =
      new Property<String>(ContactsBean.class, "user_company_id");

  public static final Property<String> name =
      new Property<String>(ContactsBean.class, "name");

  public static final Property<String> title =
      new Property<String>(ContactsBean.class, "title");

  public static final Property<String> mobile =
      new Property<String>(ContactsBean.class, "mobile");

  public static final Property<String> depart_id =
      new Property<String>(ContactsBean.class, "depart_id");

  public static final Property<String> depart_name =
      new Property<String>(ContactsBean.class, "depart_name");

  public static final Property<String> avatar_url =
      new Property<String>(ContactsBean.class, "avatar_url");

  public static final Property<Integer> active_status =
      new Property<Integer>(ContactsBean.class, "active_status");

  public static final Property<Integer> is_creator =
      new Property<Integer>(ContactsBean.class, "is_creator");

  public static final Property<Integer> data_type =
      new Property<Integer>(ContactsBean.class, "data_type");

  /**
   * Listed in the same order as getCreationQuery, so both must change together when a column is
   * added. getAllColumnProperties hands out this one array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,characteristic,user_company_id,name,title,mobile,depart_id,depart_name,avatar_url,active_status,is_creator,data_type};

  public ContactsBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ContactsBean> getModelClass() {
    return ContactsBean.class;
  }

  @Override
  public final ContactsBean newInstance() {
    return new ContactsBean();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so title and `title` both match the case
    // `title`.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`id`": {
        return id;
      }
      case "`characteristic`": {
        return characteristic;
      }
      case "`user_company_id`": {
        return user_company_id;
      }
      case "`name`": {
        return name;
      }
      case "`title`": {
        return title;
      }
      case "`mobile`": {
        return mobile;
      }
      case "`depart_id`": {
        return depart_id;
      }
      case "`depart_name`": {
        return depart_name;
      }
      case "`avatar_url`": {
        return avatar_url;
      }
      case "`active_status`": {
        return active_status;
      }
      case "`is_creator`": {
        return is_creator;
      }
      case "`data_type`": {
        return data_type;
      }
      default: {
        // Names from another table, or misspelled ones, end here with an exception rather than a
        // null property.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getTableName() {
    return "`contacts_bean`";
  }

  @Override
  public final void updateAutoIncrement(ContactsBean model, Number id) {
    // Stores the database-generated key on the model once an insert has run.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(ContactsBean model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table untouched, so running this twice does not fail.
    return "CREATE TABLE IF NOT EXISTS `contacts_bean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `characteristic` TEXT, `user_company_id` TEXT, `name` TEXT, `title` TEXT, `mobile` TEXT, `depart_id` TEXT, `depart_name` TEXT, `avatar_url` TEXT, `active_status` INTEGER, `is_creator` INTEGER, `data_type` INTEGER)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ContactsBean model,
      int start) {
    // start shifts every slot. Start 0 fills slots 1 to 11 of getInsertStatementQuery, and start 1
    // from bindToStatement fills slots 2 to 12 behind the id.
    statement.bindStringOrNull(1 + start, model.getCharacteristic());
    statement.bindStringOrNull(2 + start, model.getUserCompanyId());
    statement.bindStringOrNull(3 + start, model.getName());
    statement.bindStringOrNull(4 + start, model.getTitle());
    statement.bindStringOrNull(5 + start, model.getMobile());
    statement.bindStringOrNull(6 + start, model.getDepartId());
    statement.bindStringOrNull(7 + start, model.getDepartName());
    statement.bindStringOrNull(8 + start, model.getAvatarUrl());
    // The three integer columns use bindNumberOrNull, so a null value is stored as NULL rather
    // than forcing a number.
    statement.bindNumberOrNull(9 + start, model.getActiveStatus());
    statement.bindNumberOrNull(10 + start, model.getIsCreator());
    statement.bindNumberOrNull(11 + start, model.getDataType());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ContactsBean model) {
    // Backticked keys match the quoted column names; id is omitted so the database assigns it.
    values.put("`characteristic`", model.getCharacteristic());
    values.put("`user_company_id`", model.getUserCompanyId());
    values.put("`name`", model.getName());
    values.put("`title`", model.getTitle());
    values.put("`mobile`", model.getMobile());
    values.put("`depart_id`", model.getDepartId());
    values.put("`depart_name`", model.getDepartName());
    values.put("`avatar_url`", model.getAvatarUrl());
    values.put("`active_status`", model.getActiveStatus());
    values.put("`is_creator`", model.getIsCreator());
    values.put("`data_type`", model.getDataType());
  }

  @Override
  public final void bindToContentValues(ContentValues values, ContactsBean model) {
    // Adds id ahead of the other columns for writes that must carry the existing key.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ContactsBean model) {
    // Slot 1 takes the id and bindToInsertStatement fills slots 2 to 12, the order of
    // getCompiledStatementQuery.
    statement.bindNumberOrNull(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ContactsBean model) {
    // Slots 1..12 follow bindToStatement, and slot 13 is the id in the WHERE clause.
    bindToStatement(statement, model);
    statement.bindNumberOrNull(13, model.getId());
  }

  @Override
  public final String getUpdateStatementQuery() {
    // id is both set and used as the WHERE key, bound to the same value in slots 1 and 13, so the
    // row keeps its key.
    return "UPDATE `contacts_bean` SET `id`=?,`characteristic`=?,`user_company_id`=?,`name`=?,`title`=?,`mobile`=?,`depart_id`=?,`depart_name`=?,`avatar_url`=?,`active_status`=?,`is_creator`=?,`data_type`=? WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Eleven slots with no id column; AUTOINCREMENT supplies the key.
    return "INSERT INTO `contacts_bean`(`characteristic`,`user_company_id`,`name`,`title`,`mobile`,`depart_id`,`depart_name`,`avatar_url`,`active_status`,`is_creator`,`data_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Twelve slots including id, matching what bindToStatement binds.
    return "INSERT INTO `contacts_bean`(`id`,`characteristic`,`user_company_id`,`name`,`title`,`mobile`,`depart_id`,`depart_name`,`avatar_url`,`active_status`,`is_creator`,`data_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final ModelSaver<ContactsBean> createSingleModelSaver() {
    // Uses the auto-increment save path, which depends on getInsertStatementQuery omitting id and
    // on updateAutoIncrement to record the key.
    return new AutoIncrementModelSaver<ContactsBean>();
  }

  @Override
  public final boolean exists(ContactsBean model, DatabaseWrapper wrapper) {
    // The guard lets a positive or null id through to a count query but answers false for 0 or any
    // negative id. For id 3 it counts rows WHERE id = 3 and returns true if one exists; for id -1
    // it returns false with no query.
    return ((model.getId() != null && model.getId() > 0) || model.getId() == null) && SQLite.selectCountOf()
    .from(ContactsBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ContactsBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    // id alone is the primary key, so this clause identifies at most one row.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ContactsBean model) {
    // Binds the one slot of getDeleteStatementQuery.
    statement.bindNumberOrNull(1, model.getId());
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `contacts_bean` WHERE `id`=?";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ContactsBean model) {
    // A null default keeps a missing or NULL id as null rather than 0.
    model.setId(cursor.getLongOrDefault("id", null));
    model.setCharacteristic(cursor.getStringOrDefault("characteristic"));
    model.setUserCompanyId(cursor.getStringOrDefault("user_company_id"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setMobile(cursor.getStringOrDefault("mobile"));
    model.setDepartId(cursor.getStringOrDefault("depart_id"));
    model.setDepartName(cursor.getStringOrDefault("depart_name"));
    model.setAvatarUrl(cursor.getStringOrDefault("avatar_url"));
    // Passing null as the default keeps NULL integers as null, matching bindNumberOrNull on the
    // write side; CompanyBean_Table reads its integer columns with a 0 fallback instead.
    model.setActiveStatus(cursor.getIntOrDefault("active_status", null));
    model.setIsCreator(cursor.getIntOrDefault("is_creator", null));
    model.setDataType(cursor.getIntOrDefault("data_type", null));
  }
}
