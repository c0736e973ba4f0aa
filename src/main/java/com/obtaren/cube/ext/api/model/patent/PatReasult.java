/*
 * A string-keyed HashMap for patent results whose values may be further PatReasult maps, forming a
 * tree. getValues walks the tree depth first and gathers every value under a given key. Page index
 * and size are ordinary entries under fixed keys, and toString renders the tree as indented JSON
 * through fastjson.
 */
package com.obtaren.cube.ext.api.model.patent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Title: <b><em>专利数据结构返回结果集(Map)</em></b>
 * </p>
 * 
 * @param <K>
 *            Key类型(固定String类型)
 * @param <V>
 *            Value类型
 */
public class PatReasult<K extends String, V> extends HashMap<K, V> {
	/**
	 * 页码
	 */
    private static final String pageIndex = "pageIndex";
	/**
	 * 每页总数据量
	 */
    private static final String pageSize = "pageSize";

	/**
	 * 递归Map,根据Key获取对应的全部Value值
	 * 
	 * @param patReasult
	 * @param key
	 * @return 查找到的全部value值
	 */
	public List<V> getValues(PatReasult<K, V> patReasult, String key) {
		// A matching key's value is collected and not searched further; only non-matching entries
		// holding a PatReasult are descended into. Order follows HashMap iteration, so it is not
		// fixed.
		List<V> list = new ArrayList<>();
		for (Map.Entry<K, V> entry : patReasult.entrySet()) {
			// String.valueOf lets keys that entered through raw types match by text: an Integer
			// key 2014 matches "2014".
			String entryKey = String.valueOf(entry.getKey());
			V value = entry.getValue();
			if (entryKey.equals(key)) {
                list.add(value);
			} else {
				if (value instanceof PatReasult) {
					@SuppressWarnings("unchecked")
					PatReasult<K, V> nested = (PatReasult<K, V>) value;
					list.addAll(this.getValues(nested, key));
				}
			}
		}
        return list;
	}

	/**
	 * 递归Map,根据Key获取对应的全部Value值
	 * 
	 * @param key
	 * @return
	 */
	public List<V> getValues(String key) {
		return this.getValues(this, key);
	}

	public V getPageIndex() {
		return this.get(pageIndex);
	}

    public void setPageIndex(Integer pageIndex) {
        this.put((K) PatReasult.pageIndex, (V) pageIndex);
    }

	public V getPageSize() {
		return this.get(pageSize);
	}

    public void setPageSize(Integer pageSize) {
        this.put((K) PatReasult.pageSize, (V) pageSize);
    }

	@Override
	public String toString() {
        // Circular-reference detection is off, so an object reached twice is written in full each
        // time rather than as a reference.
        return JSON.toJSONString(this, SerializerFeature.PrettyFormat, SerializerFeature.DisableCircularReferenceDetect);
	}

	public static void main(String[] args) {
        // Builds "ad", then the years 2014 down to 2005, then "type", then two counts of 500 to
        // 5499; the lookup below finds the 2014 subtree by textual key match.
        PatReasult root = new PatReasult<String, PatReasult>();
        PatReasult adYears = new PatReasult<>();
        root.put("ad", adYears);
		int adYear = 2014;
        for (int k = 0; k < 10; k++) {
            PatReasult<String, Integer> count = new PatReasult<String, Integer>();
            PatReasult<String, PatReasult> aYear = new PatReasult<String, PatReasult>();
            count.put("cn_in", (int) (500 + (Math.random() * 5000)));
            count.put("cn_gp", (int) (500 + (Math.random() * 5000)));
            aYear.put("type", count);
            adYears.put((adYear - k), aYear);
		}
		System.out.println("============================");
        String year = "2014";
        List<PatReasult> values = root.getValues(year);
        for (PatReasult value : values) {
            System.out.println(value);
        }

	}

}
