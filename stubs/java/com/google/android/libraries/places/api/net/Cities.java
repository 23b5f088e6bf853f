/*
 * Stand-in for the Google Places SDK (com.google.android.libraries.places), which is not served at
 * a usable version. This is the small city data file the stand-in answers from.
 */
package com.google.android.libraries.places.api.net;

import java.util.Arrays;
import java.util.List;

/** The cities the stand-in knows, with English and Arabic names and their coordinates. */
final class Cities {
  static final class City {
    final String placeId;
    final String nameEn;
    final String nameAr;
    final String countryEn;
    final String countryAr;
    final double latitude;
    final double longitude;

    City(String nameEn, String nameAr, String countryEn, String countryAr, double latitude,
        double longitude) {
      // Place ids here are built from the English name, so "Abu Dhabi" gives "city-abu-dhabi" and
      // byPlaceId can look them up again; the Places SDK instead hands out opaque ids that its
      // service issues.
      this.placeId = "city-" + nameEn.toLowerCase(java.util.Locale.ROOT).replace(' ', '-');
      this.nameEn = nameEn;
      this.nameAr = nameAr;
      this.countryEn = countryEn;
      this.countryAr = countryAr;
      this.latitude = latitude;
      this.longitude = longitude;
    }
  }

  private static final String SA_EN = "Saudi Arabia";
  private static final String SA_AR = "المملكة العربية السعودية";
  private static final String AE_EN = "United Arab Emirates";
  private static final String AE_AR = "الإمارات العربية المتحدة";

  static final List<City> ALL = Arrays.asList(
      new City("Riyadh", "الرياض", SA_EN, SA_AR, 24.7136, 46.6753),
      new City("Jeddah", "جدة", SA_EN, SA_AR, 21.4858, 39.1925),
      new City("Mecca", "مكة المكرمة", SA_EN, SA_AR, 21.3891, 39.8579),
      new City("Medina", "المدينة المنورة", SA_EN, SA_AR, 24.5247, 39.5692),
      new City("Dammam", "الدمام", SA_EN, SA_AR, 26.4207, 50.0888),
      new City("Khobar", "الخبر", SA_EN, SA_AR, 26.2172, 50.1971),
      new City("Dhahran", "الظهران", SA_EN, SA_AR, 26.2361, 50.0393),
      new City("Taif", "الطائف", SA_EN, SA_AR, 21.2854, 40.4183),
      new City("Abha", "أبها", SA_EN, SA_AR, 18.2164, 42.5053),
      new City("Tabuk", "تبوك", SA_EN, SA_AR, 28.3835, 36.5662),
      new City("Buraidah", "بريدة", SA_EN, SA_AR, 26.3260, 43.9750),
      new City("Hail", "حائل", SA_EN, SA_AR, 27.5114, 41.7208),
      new City("Jazan", "جازان", SA_EN, SA_AR, 16.8892, 42.5511),
      new City("Najran", "نجران", SA_EN, SA_AR, 17.5656, 44.2289),
      new City("Yanbu", "ينبع", SA_EN, SA_AR, 24.0895, 38.0618),
      new City("AlUla", "العلا", SA_EN, SA_AR, 26.6085, 37.9232),
      new City("Dubai", "دبي", AE_EN, AE_AR, 25.2048, 55.2708),
      new City("Abu Dhabi", "أبوظبي", AE_EN, AE_AR, 24.4539, 54.3773),
      new City("Sharjah", "الشارقة", AE_EN, AE_AR, 25.3463, 55.4209),
      new City("Doha", "الدوحة", "Qatar", "قطر", 25.2854, 51.5310),
      new City("Manama", "المنامة", "Bahrain", "البحرين", 26.2285, 50.5860),
      new City("Kuwait City", "مدينة الكويت", "Kuwait", "الكويت", 29.3759, 47.9774),
      new City("Muscat", "مسقط", "Oman", "عمان", 23.5880, 58.3829),
      new City("Cairo", "القاهرة", "Egypt", "مصر", 30.0444, 31.2357),
      new City("Alexandria", "الإسكندرية", "Egypt", "مصر", 31.2001, 29.9187),
      new City("Amman", "عمّان", "Jordan", "الأردن", 31.9454, 35.9284),
      new City("Beirut", "بيروت", "Lebanon", "لبنان", 33.8938, 35.5018),
      new City("Baghdad", "بغداد", "Iraq", "العراق", 33.3152, 44.3661),
      new City("Istanbul", "إسطنبول", "Turkey", "تركيا", 41.0082, 28.9784),
      new City("Casablanca", "الدار البيضاء", "Morocco", "المغرب", 33.5731, -7.5898),
      new City("Tunis", "تونس", "Tunisia", "تونس", 36.8065, 10.1815),
      new City("Karachi", "كراتشي", "Pakistan", "باكستان", 24.8607, 67.0011),
      new City("Mumbai", "مومباي", "India", "الهند", 19.0760, 72.8777),
      new City("Kuala Lumpur", "كوالالمبور", "Malaysia", "ماليزيا", 3.1390, 101.6869),
      new City("Jakarta", "جاكرتا", "Indonesia", "إندونيسيا", -6.2088, 106.8456),
      new City("London", "لندن", "United Kingdom", "المملكة المتحدة", 51.5074, -0.1278),
      new City("Paris", "باريس", "France", "فرنسا", 48.8566, 2.3522),
      new City("Madrid", "مدريد", "Spain", "إسبانيا", 40.4168, -3.7038),
      new City("Berlin", "برلين", "Germany", "ألمانيا", 52.5200, 13.4050),
      new City("Rome", "روما", "Italy", "إيطاليا", 41.9028, 12.4964),
      new City("New York", "نيويورك", "United States", "الولايات المتحدة", 40.7128, -74.0060),
      new City("Tokyo", "طوكيو", "Japan", "اليابان", 35.6762, 139.6503));

  private Cities() {
  }

  static City byPlaceId(String placeId) {
    for (City city : ALL) {
      if (city.placeId.equals(placeId)) {
        return city;
      }
    }
    return null;
  }
}
