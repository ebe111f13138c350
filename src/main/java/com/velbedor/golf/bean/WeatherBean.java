/*
 * Holds weather results as a list; each result carries a list of daily entries whose weather, wind
 * and temperature are plain strings. Reaching one value takes
 * getResults().get(i).getWeather_data().get(j), and either list may be null or empty.
 */
package com.velbedor.golf.bean;

import java.io.Serializable;
import java.util.List;

public class WeatherBean implements Serializable {
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean implements Serializable {
        private List<WeatherDataBean> weather_data;

        public List<WeatherDataBean> getWeather_data() {
            return weather_data;
        }

        public static class WeatherDataBean implements Serializable {
            private String weather;
            private String wind;
            private String temperature;

            public String getWeather() {
                return weather;
            }

            public String getWind() {
                return wind;
            }

            public String getTemperature() {
                return temperature;
            }
        }
    }
}
