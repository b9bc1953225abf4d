package com.selvedor.base.model;

/**
 * Empty base type with no state or behavior.
 */
public class BaseModel {
}
