/*
 * A flash-sale goods row, shown by SpikGridAdapter.
 */
package com.obveria.kejia.entity;

public class SpikeListEntity extends GoodsEntity {
}
