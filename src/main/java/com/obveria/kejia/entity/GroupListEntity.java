/*
 * A goods row with no fields of its own beyond GoodsEntity.
 */
package com.obveria.kejia.entity;

public class GroupListEntity extends GoodsEntity {
}
