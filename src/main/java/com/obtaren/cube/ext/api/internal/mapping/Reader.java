package com.obtaren.cube.ext.api.internal.mapping;

import com.obtaren.cube.ext.api.exception.ApiException;

import java.util.List;

public interface Reader {
    /**
     * 给定root，判断是否包含了api返回参数。
     *
     * @param root root对象
     * @return 如果包含了返回参数
     */
    public boolean hasReturnField(Object root);
    
    public Object getPrimitiveObject(Object source);
    
    /**
     * 返回对象
     * 
     * @param root
     * @param clazz
     * @throws ApiException
     */
    public Object getObject(Object root, Class<?> clazz) throws ApiException;
    
    /**
     * 返回对象列表
     * 
     * @param root
     * @param source
     * @param clazz
     * @throws ApiException
     */
    public List<?> getListObjects(Object root, Object source, Class<?> clazz) throws ApiException;
}
