// Stand-in for PMWeather
package dev.fentezo.pmweather.weather.storms;

public enum StormTypes { SUPERCELL, SQUALL }
