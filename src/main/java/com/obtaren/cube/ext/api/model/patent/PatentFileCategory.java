/*
 * Download format selector: PDF or WORD.
 */
package com.obtaren.cube.ext.api.model.patent;

public enum PatentFileCategory {
	/**
	 * 最新转码的PDF格式下载
	 */
	PDF,
	/**
	 * 最新转码的WORD格式下载
	 */
	WORD
}
