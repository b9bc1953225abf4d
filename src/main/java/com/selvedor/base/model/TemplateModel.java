package com.selvedor.base.model;

/**
 * Adds nothing to BaseModel.
 */
public class TemplateModel extends BaseModel {

}
