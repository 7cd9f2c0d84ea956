package com.quabedex.minepage.mytraffic.entity;

import com.quabedex.current.parkspace.javabean.CarNumberBean;

/**
 * A car bound to the user (car/searchUserCarList), as the my-car list shows it. Same record as
 * CarNumberBean: user_car is the plate, car_type 2 a new-energy car.
 */
public class MyCarBean extends CarNumberBean {
    public MyCarBean(String user_car, String user_code, String user_id, Integer car_type, boolean checked) {
        super(user_car, user_code, user_id, car_type, checked);
    }
}
