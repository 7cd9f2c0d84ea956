/*
 * Maps a nested weather response. "data" holds one observe object with current conditions and one
 * forecast_24h object whose entries are keyed by the digit strings "0" to "7". Because those keys
 * cannot be Java identifiers, Forecast24h declares eight fields, _$0 to _$7, and binds each to its
 * key with Gson's @SerializedName. Every value, temperatures included, is a String, so callers
 * must parse degrees before doing arithmetic, and a missing key leaves its field null.
 */
package com.quabedex.homepage.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 一周天气：data.observe 为实时观测，data.forecast_24h 的 "0".."7" 为昨天起的逐日预报
 */
public class Weather7DayBean {
    /**
     * Null when the response has no "data" object.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private Observe observe;
        private Forecast24h forecast_24h;

        public Observe getObserve() {
            return observe;
        }

        public Forecast24h getForecast_24h() {
            return forecast_24h;
        }

        /**
         * Snake-case field names such as weather_code and wind_power match the JSON keys under
         * Gson's default field naming.
         */
        public static class Observe {
            private String degree;
            private String weather;
            private String weather_code;
            private String wind_direction;
            private String wind_power;

            public String getDegree() {
                return degree;
            }

            public String getWeather() {
                return weather;
            }

            public String getWeather_code() {
                return weather_code;
            }

            public String getWind_direction() {
                return wind_direction;
            }

            public String getWind_power() {
                return wind_power;
            }
        }

        /**
         * Eight fixed slots instead of a list; Gson skips unknown JSON keys, so an entry under "8"
         * or later would be dropped.
         */
        public static class Forecast24h {
            @SerializedName("0")
            private WeatherTopBean _$0;
            @SerializedName("1")
            private WeatherTopBean _$1;
            @SerializedName("2")
            private WeatherTopBean _$2;
            @SerializedName("3")
            private WeatherTopBean _$3;
            @SerializedName("4")
            private WeatherTopBean _$4;
            @SerializedName("5")
            private WeatherTopBean _$5;
            @SerializedName("6")
            private WeatherTopBean _$6;
            @SerializedName("7")
            private WeatherTopBean _$7;

            /**
             * Getter names keep the _$ prefix: get_$0() returns the entry stored under key "0",
             * and so on up to "7".
             */
            public WeatherTopBean get_$0() {
                return _$0;
            }

            public WeatherTopBean get_$1() {
                return _$1;
            }

            public WeatherTopBean get_$2() {
                return _$2;
            }

            public WeatherTopBean get_$3() {
                return _$3;
            }

            public WeatherTopBean get_$4() {
                return _$4;
            }

            public WeatherTopBean get_$5() {
                return _$5;
            }

            public WeatherTopBean get_$6() {
                return _$6;
            }

            public WeatherTopBean get_$7() {
                return _$7;
            }

            /**
             * One day's forecast, with separate day and night weather text and codes; wind is
             * given only for the night.
             */
            public static class WeatherTopBean {
                private String time;
                private String max_degree;
                private String min_degree;
                private String day_weather;
                private String day_weather_code;
                private String night_weather;
                private String night_weather_code;
                private String night_wind_direction;
                private String night_wind_power;

                public String getTime() {
                    return time;
                }

                public String getMax_degree() {
                    return max_degree;
                }

                public String getMin_degree() {
                    return min_degree;
                }

                public String getDay_weather() {
                    return day_weather;
                }

                public String getDay_weather_code() {
                    return day_weather_code;
                }

                public String getNight_weather() {
                    return night_weather;
                }

                public String getNight_weather_code() {
                    return night_weather_code;
                }

                public String getNight_wind_direction() {
                    return night_wind_direction;
                }

                public String getNight_wind_power() {
                    return night_wind_power;
                }
            }
        }
    }
}
