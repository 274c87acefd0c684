package com.soltetec.diskpanda.feature.channel.impl;

/**
 * 数据绑定变量 ID 索引。
 */
public class BR {
  /**
   * Only the catch-all id 0 exists; the reverse lookup maps 0 back to "_all".
   */
  public static final int _all = 0;
}
