package com.obtaren.cube.ext.api.model.patent;

import java.util.HashMap;

/**
 * 高级订阅开关，按法律状态类别
 */
public class CustomInfo extends HashMap<String, Boolean> {
}
