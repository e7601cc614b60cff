package com.sysatix.entity.base;

import java.io.Serializable;

/**
 * 可序列化的信息实体基类
 */
public class Entity implements Serializable {

}
