/*
 * Holds one coupon record read from JSON: objectFromData hands the text to Gson, which fills the
 * private fields by reflection. Gson matches each JSON key to a field name, or to the field's
 * @SerializedName value, and the getters and setters only read and write those fields. The numbers
 * are boxed Integer fields, so a key missing from the JSON leaves null rather than 0, and unboxing
 * such a value throws NullPointerException. Where a field is declared among the accessors does not
 * change the mapping. The class is Serializable, so an instance can also go through Java object
 * serialization.
 */
package com.quabedex.homepage.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Turns off every compiler warning for the class. The snake_case field names must stay as written,
 * because Gson uses them as the JSON keys. No serialVersionUID is declared, so Java serialization
 * derives one from the class shape; adding, removing or retyping a member changes it.
 */
@SuppressWarnings("all")
public class CouponIndexBean implements Serializable {

	private Integer status;
	private String macNames;
	private Integer score;
	private Integer circulation;
	private String name;
	private Integer num;
	private String limit;
	private Integer free_mail_task;
	private Integer grade_id;
	private String mch_id;
	private Integer cancle_mch_id;
	private String cancle_name;
	/**
	 * The time fields use_time, end_time and start_time are plain strings; nothing here parses
	 * them as dates or checks their format.
	 */
	private String use_time;
	private Integer id;
	private String end_time;
	private String start_time;
	private Integer type;
	/**
	 * Gson matches keys case-sensitively, so this annotation is what lets the capitalized key
	 * "Instructions" reach the lower-case field; without it the field stays null.
	 */
	@SerializedName("Instructions")
	private String instructions;

	public Integer getActivityBegin() {
		return activityBegin;
	}

	public void setActivityBegin(Integer activityBegin) {
		this.activityBegin = activityBegin;
	}

	/**
	 * Declared after its accessors; it has no annotation, so it is read from the JSON key
	 * "activityBegin".
	 */
	private Integer activityBegin;


	public String getUse_time() {
		return use_time;
	}

	public void setUse_time(String use_time) {
		this.use_time = use_time;
	}

	public Integer getCancle_mch_id() {
		return cancle_mch_id;
	}

	public void setCancle_mch_id(Integer cancle_mch_id) {
		this.cancle_mch_id = cancle_mch_id;
	}

	public String getCancle_name() {
		return cancle_name;
	}

	public void setCancle_name(String cancle_name) {
		this.cancle_name = cancle_name;
	}

	public String getMacNames() {
		return macNames;
	}

	public void setMacNames(String macNames) {
		this.macNames = macNames;
	}

	/**
	 * Creates a new Gson on each call and returns a fresh instance. Null or empty input gives
	 * null, and keys that match no field are ignored. Malformed JSON, or a type clash such as a
	 * non-numeric string for an Integer field, throws JsonSyntaxException. For example,
	 * {"id":5,"Instructions":"x"} yields id 5, instructions "x" and every other field null.
	 */
	public static CouponIndexBean objectFromData(String str) {

		return new Gson().fromJson(str, CouponIndexBean.class);
	}

	public Integer getNum() {
		return num;
	}

	public void setNum(Integer num) {
		this.num = num;
	}

	public String getMch_id() {
		return mch_id;
	}

	public void setMch_id(String mch_id) {
		this.mch_id = mch_id;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getPoint() {
		return point;
	}

	public void setPoint(String point) {
		this.point = point;
	}

	public Integer getScore() {
		return score;
	}

	public void setScore(Integer score) {
		this.score = score;
	}

	public Integer getFree_mail_task() {
		return free_mail_task;
	}

	public void setFree_mail_task(Integer free_mail_task) {
		this.free_mail_task = free_mail_task;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	public Integer getGrade_id() {
		return grade_id;
	}

	public void setGrade_id(Integer grade_id) {
		this.grade_id = grade_id;
	}

	public Integer getRecycle() {
		return recycle;
	}

	public void setRecycle(Integer recycle) {
		this.recycle = recycle;
	}

	public String getLimit() {
		return limit;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getDay() {
		return day;
	}

	public void setDay(Integer day) {
		this.day = day;
	}

	public String getScene_name() {
		return scene_name;
	}

	public void setScene_name(String scene_name) {
		this.scene_name = scene_name;
	}

	public Integer getShopping() {
		return shopping;
	}

	public void setShopping(Integer shopping) {
		this.shopping = shopping;
	}

	public Integer getStore_id() {
		return store_id;
	}

	public void setStore_id(Integer store_id) {
		this.store_id = store_id;
	}

	public Integer getReceive() {
		return receive;
	}

	public void setReceive(Integer receive) {
		this.receive = receive;
	}

	public Integer getSkip_type() {
		return skip_type;
	}

	public void setSkip_type(Integer skip_type) {
		this.skip_type = skip_type;
	}

	public String getCoupon_code() {
		return coupon_code;
	}

	public void setCoupon_code(String coupon_code) {
		this.coupon_code = coupon_code;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	/**
	 * These fields are declared after their accessors, and each is matched by its own name; for
	 * example, the JSON key "scene_name" fills scene_name.
	 */
	private String update_time;
	private Integer recycle;
	private String point;
	private Integer day;
	private String scene_name;
	private Integer shopping;
	private Integer store_id;

	private Integer receive;
	private Integer skip_type;
	private String coupon_code;

	public Integer getScene_id() {
		return scene_id;
	}

	public void setScene_id(Integer scene_id) {
		this.scene_id = scene_id;
	}

	private Integer scene_id;

	public String getInstructions() {
		return instructions;
	}

	public void setInstructions(String instructions) {
		this.instructions = instructions;
	}

	public Integer getPoint_type() {
		return point_type;
	}

	public void setPoint_type(Integer point_type) {
		this.point_type = point_type;
	}

	private Integer point_type;

	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public String getZ_money() {
		return z_money;
	}

	public void setZ_money(String z_money) {
		this.z_money = z_money;
	}

	/**
	 * Amounts are kept as text. Gson also accepts a JSON number here and stores its literal, so
	 * 9.5 becomes "9.5", and any arithmetic needs parsing first.
	 */
	private String z_money;

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	private String money;

	public String getImg_url() {
		return img_url;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	/**
	 * The annotation repeats the field name, so its only effect is to keep the JSON key fixed if
	 * the field is renamed; the same holds for the annotated fields further down.
	 */
	@SerializedName("img_url")
	private String img_url;
	public Integer getCirculation() {
		return circulation;
	}

	public void setCirculation(Integer circulation) {
		this.circulation = circulation;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIdentifying() {
		return identifying;
	}

	public void setIdentifying(String identifying) {
		this.identifying = identifying;
	}

	public Integer getActivity_type() {
		return activity_type;
	}

	public void setActivity_type(Integer activity_type) {
		this.activity_type = activity_type;
	}


	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getIs_display() {
		return is_display;
	}

	public void setIs_display(Integer is_display) {
		this.is_display = is_display;
	}

	@SerializedName("add_time")
	private String add_time;

	@SerializedName("mch_name")
	private String mch_name;
	public String getMch_name() {
		return mch_name;
	}

	public void setMch_name(String mch_name) {
		this.mch_name = mch_name;
	}

	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	@SerializedName("discount")
	private String discount;

	@SerializedName("activity_type")
	private Integer activity_type;

	@SerializedName("identifying")
	private String identifying;

	@SerializedName("is_display")
	private Integer is_display;
}
