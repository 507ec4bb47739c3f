package com.ixtetix.sdk.base;

/**
 * Base class some models extend besides implementing their contract.
 */
public class BaseModel implements IBaseModel {
}
