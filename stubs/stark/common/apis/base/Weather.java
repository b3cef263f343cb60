/* Stand-in for the stark framework's weather answer: the current weather of a city. */
package stark.common.apis.base;

public class Weather {
    public Realtime realtime;

    public static class Realtime {
        /** Sky, e.g. "Sunny". */
        public String info;
        /** Degrees Celsius. */
        public String temperature;
        /** Wind direction. */
        public String direct;
    }
}
