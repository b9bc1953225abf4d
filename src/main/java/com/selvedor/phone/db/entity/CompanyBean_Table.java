/*
 * Maps CompanyBean objects to rows of the company_bean SQLite table for DBFlow, with one Property
 * constant per column. Writes go through SQL strings whose ? slots are filled by the bind methods,
 * and reads go through loadFromCursor, which copies each column back into the model by name. The
 * id column is an auto-increment primary key: plain inserts leave it out, the database assigns it,
 * and updateAutoIncrement stores it on the model. Slots are bound by position, so the column order
 * must match across ALL_COLUMN_PROPERTIES, the creation query, the query strings and the bind
 * methods.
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

public final class CompanyBean_Table extends ModelAdapter<CompanyBean> {
  /**
   * The model's id is a nullable Long, checked for null in exists and read with a null default in
   * loadFromCursor.
   */
  public static final Property<Long> id =
      new Property<Long>(CompanyBean.class, "id");

  public static final Property<String> mobile =
      new Property<String>(CompanyBean.class, "mobile");

  public static final Property<String> company_id =
      new Property<String>(CompanyBean.class, "company_id");

  public static final Property<String> user_company_id =
      new Property<String>(CompanyBean.class, "user_company_id");

  public static final Property<String> company_name =
      new Property<String>(CompanyBean.class, "company_name");

  public static final Property<String> logo_url =
      new Property<String>(CompanyBean.class, "logo_url");

  public static final Property<Integer> is_creator =
      new Property<Integer>(CompanyBean.class, "is_creator");

  public static final Property<String> creator_user_company_id =
      new Property<String>(CompanyBean.class, "creator_user_company_id");

  public static final Property<String> creator_name =
      new Property<String>(CompanyBean.class, "creator_name");

  public static final Property<String> name =
      new Property<String>(CompanyBean.class, "name");

  public static final Property<String> avatar_url =
      new Property<String>(CompanyBean.class, "avatar_url");

  public static final Property<Integer> data_type =
      new Property<Integer>(CompanyBean.class, "data_type");

  /**
   * Same order as the columns in getCreationQuery; getAllColumnProperties returns this one shared
   * array, not a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,mobile,company_id,user_company_id,company_name,logo_url,is_creator,creator_user_company_id,creator_name,name,avatar_url,data_type};

  public CompanyBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CompanyBean> getModelClass() {
    return CompanyBean.class;
  }

  @Override
  public final CompanyBean newInstance() {
    return new CompanyBean();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so both mobile and `mobile` reach the case
    // `mobile` below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`id`": {
        return id;
      }
      case "`mobile`": {
        return mobile;
      }
      case "`company_id`": {
        return company_id;
      }
      case "`user_company_id`": {
        return user_company_id;
      }
      case "`company_name`": {
        return company_name;
      }
      case "`logo_url`": {
        return logo_url;
      }
      case "`is_creator`": {
        return is_creator;
      }
      case "`creator_user_company_id`": {
        return creator_user_company_id;
      }
      case "`creator_name`": {
        return creator_name;
      }
      case "`name`": {
        return name;
      }
      case "`avatar_url`": {
        return avatar_url;
      }
      case "`data_type`": {
        return data_type;
      }
      default: {
        // A name that is not a column of this table throws instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getTableName() {
    return "`company_bean`";
  }

  @Override
  public final void updateAutoIncrement(CompanyBean model, Number id) {
    // Receives the key the database generated on insert and stores it on the model as a long.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(CompanyBean model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes the statement a no-op when the table is already there, so running it
    // again does not fail.
    return "CREATE TABLE IF NOT EXISTS `company_bean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `mobile` TEXT, `company_id` TEXT, `user_company_id` TEXT, `company_name` TEXT, `logo_url` TEXT, `is_creator` INTEGER, `creator_user_company_id` TEXT, `creator_name` TEXT, `name` TEXT, `avatar_url` TEXT, `data_type` INTEGER)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CompanyBean model,
      int start) {
    // Slot numbers are offset by start. With start 0 the eleven values fill slots 1 to 11 of
    // getInsertStatementQuery, and with start 1, as bindToStatement calls it, they fill slots 2 to
    // 12 after the id.
    statement.bindStringOrNull(1 + start, model.getMobile());
    statement.bindStringOrNull(2 + start, model.getCompanyId());
    statement.bindStringOrNull(3 + start, model.getUserCompanyId());
    statement.bindStringOrNull(4 + start, model.getCompanyName());
    statement.bindStringOrNull(5 + start, model.getLogoUrl());
    // is_creator and data_type are bound with bindLong, so unlike the string columns they are
    // never written as NULL.
    statement.bindLong(6 + start, model.getIsCreator());
    statement.bindStringOrNull(7 + start, model.getCreatorUserCompanyId());
    statement.bindStringOrNull(8 + start, model.getCreatorName());
    statement.bindStringOrNull(9 + start, model.getName());
    statement.bindStringOrNull(10 + start, model.getAvatarUrl());
    statement.bindLong(11 + start, model.getDataType());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CompanyBean model) {
    // Keys carry backticks to match the quoted column names, and id is left out so an insert from
    // these values lets the database pick it.
    values.put("`mobile`", model.getMobile());
    values.put("`company_id`", model.getCompanyId());
    values.put("`user_company_id`", model.getUserCompanyId());
    values.put("`company_name`", model.getCompanyName());
    values.put("`logo_url`", model.getLogoUrl());
    values.put("`is_creator`", model.getIsCreator());
    values.put("`creator_user_company_id`", model.getCreatorUserCompanyId());
    values.put("`creator_name`", model.getCreatorName());
    values.put("`name`", model.getName());
    values.put("`avatar_url`", model.getAvatarUrl());
    values.put("`data_type`", model.getDataType());
  }

  @Override
  public final void bindToContentValues(ContentValues values, CompanyBean model) {
    // Puts id first, then every other column, for callers that need the full row including its
    // key.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CompanyBean model) {
    // Slot 1 is the id, and the remaining eleven columns follow in slots 2 to 12, matching
    // getCompiledStatementQuery.
    statement.bindNumberOrNull(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CompanyBean model) {
    // Slots 1..12 match the SET list of getUpdateStatementQuery, and slot 13 is the WHERE id.
    bindToStatement(statement, model);
    statement.bindNumberOrNull(13, model.getId());
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The SET list includes id itself, which receives the same value as the WHERE slot, so an
    // update does not change the key.
    return "UPDATE `company_bean` SET `id`=?,`mobile`=?,`company_id`=?,`user_company_id`=?,`company_name`=?,`logo_url`=?,`is_creator`=?,`creator_user_company_id`=?,`creator_name`=?,`name`=?,`avatar_url`=?,`data_type`=? WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // id is not listed, so SQLite's AUTOINCREMENT assigns it; the eleven slots match the columns
    // bindToInsertStatement binds.
    return "INSERT INTO `company_bean`(`mobile`,`company_id`,`user_company_id`,`company_name`,`logo_url`,`is_creator`,`creator_user_company_id`,`creator_name`,`name`,`avatar_url`,`data_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike the plain insert, this one writes id explicitly and has twelve slots, filled by
    // bindToStatement.
    return "INSERT INTO `company_bean`(`id`,`mobile`,`company_id`,`user_company_id`,`company_name`,`logo_url`,`is_creator`,`creator_user_company_id`,`creator_name`,`name`,`avatar_url`,`data_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final ModelSaver<CompanyBean> createSingleModelSaver() {
    // Saves use the auto-increment path, which relies on getInsertStatementQuery leaving id out
    // and on updateAutoIncrement to store the new key.
    return new AutoIncrementModelSaver<CompanyBean>();
  }

  @Override
  public final boolean exists(CompanyBean model, DatabaseWrapper wrapper) {
    // A zero or negative id returns false without touching the database, while a positive or null
    // id goes on to a count query on the primary key. For example, id 0 gives false at once, but
    // id 7 runs the count with WHERE id = 7 and returns whether any row matched.
    return ((model.getId() != null && model.getId() > 0) || model.getId() == null) && SQLite.selectCountOf()
    .from(CompanyBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CompanyBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    // id is the only primary key column, so matching it alone identifies one row.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CompanyBean model) {
    // Fills the single slot of getDeleteStatementQuery.
    statement.bindNumberOrNull(1, model.getId());
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `company_bean` WHERE `id`=?";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CompanyBean model) {
    // The null default keeps an absent or NULL id as null rather than turning it into 0.
    model.setId(cursor.getLongOrDefault("id", null));
    model.setMobile(cursor.getStringOrDefault("mobile"));
    model.setCompanyId(cursor.getStringOrDefault("company_id"));
    model.setUserCompanyId(cursor.getStringOrDefault("user_company_id"));
    model.setCompanyName(cursor.getStringOrDefault("company_name"));
    model.setLogoUrl(cursor.getStringOrDefault("logo_url"));
    // The one-argument getIntOrDefault falls back to 0, so a NULL is_creator or data_type reads as
    // 0, unlike id.
    model.setIsCreator(cursor.getIntOrDefault("is_creator"));
    model.setCreatorUserCompanyId(cursor.getStringOrDefault("creator_user_company_id"));
    model.setCreatorName(cursor.getStringOrDefault("creator_name"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setAvatarUrl(cursor.getStringOrDefault("avatar_url"));
    model.setDataType(cursor.getIntOrDefault("data_type"));
  }
}
