package com.quabedex.homepage.bean;

import com.google.gson.Gson;

/**
 * Has no fields, so objectFromData ignores every JSON key and returns an empty instance.
 */
public class ParamsDTO {
	public static ParamsDTO objectFromData(String str) {
		return new Gson().fromJson(str, ParamsDTO.class);
	}
}
