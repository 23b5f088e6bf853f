/*
 * Supplies the list of important numbers from a JSON array held as a constant in the class, not
 * from a network call. get() parses that constant with a Moshi list adapter built on first use. It
 * then runs each parsed record through RemoteImportantNumberMapper to produce domain
 * ImportantNumber objects. The adapter is the only state kept between calls, and every call
 * re-parses the same string.
 */
package com.alrotec.remote.importantnumbers.source

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.alrotec.domain.importantnumbers.model.ImportantNumber
import com.alrotec.domain.importantnumbers.source.ImportantNumbersRemoteSource
import com.alrotec.remote.importantnumbers.mapper.RemoteImportantNumberMapper
import com.alrotec.remote.importantnumbers.model.RemoteImportantNumber
import timber.log.Timber

/**
 * Both collaborators come from the caller, and no Moshi instance is created here, so any adapters
 * registered on the given Moshi apply when the list is parsed.
 */
class ImportantNumbersRemoteSourceImpl(
    private val moshi: Moshi,
    private val mapper: RemoteImportantNumberMapper
) : ImportantNumbersRemoteSource {
    /**
     * Built once, on the first get(), and reused afterwards; Kotlin's default lazy is
     * synchronized, so concurrent first calls still build a single adapter.
     */
    private val adapter: JsonAdapter<List<RemoteImportantNumber>> by lazy {
        // A plain List::class.java would lose the element type to erasure; the parameterized type
        // List<RemoteImportantNumber> tells Moshi to decode each array element as a
        // RemoteImportantNumber.
        val type = Types.newParameterizedType(
            List::class.java,
            RemoteImportantNumber::class.java
        )
        // This runs inside the lazy block, so the moshi constructor parameter is first used on the
        // first get(), not at construction.
        moshi.adapter(type)
    }

    /**
     * Parses and maps synchronously on the calling thread and does not cache the result, so each
     * call pays the full parse cost and returns a new list. The order follows the array: 21
     * entries, from id 1 to id 22.
     */
    override fun get(): List<ImportantNumber> {
        // Logs at debug level only; whether anything prints depends on which Timber trees are
        // planted.
        Timber.d("get important numbers")
        // fromJson returns null only for a JSON null literal, which this constant is not, so the
        // !! does not fire here; a malformed string would instead throw from fromJson rather than
        // yield an empty list.
        val remoteImportantNumbers = adapter.fromJson(IMPORTANT_NUMBERS)!!
        // The mapper converts one record to one item without filtering, so the result has exactly
        // as many items as the array, equal phone numbers included.
        return remoteImportantNumbers.map { mapper.mapFrom(it) }
    }

    /**
     * The ids in this array skip 19, and several entries share the same phone number, so neither
     * id nor phone number can serve as a list position or a unique key. Each id is written as a
     * quoted string, and Moshi's long reading parses a quoted integer such as "1" into the Long
     * id.
     */
    companion object {
        // Bundled list of important numbers, parsed as JSON
        private const val IMPORTANT_NUMBERS =
            "[\n" +
            "    {\n" +
            "        \"id\":\"1\"\n" +
            "        ,\"name_en\":\"No SIM Card Emergency \"\n" +
            "        ,\"phone_number\":\"112\"\n" +
            "        ,\"name_ar\":\"الطوارئ بدون شريحة\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\":\"2\"\n" +
            "        ,\"name_en\":\"Ambulance\"\n" +
            "        ,\"phone_number\":\"911\"\n" +
            "        ,\"name_ar\":\"الإسعاف\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\":\"3\"\n" +
            "        ,\"name_en\":\"Civil Defense\"\n" +
            "        ,\"phone_number\":\"911\"\n" +
            "        ,\"name_ar\":\"الاطفاء\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\":\"4\"\n" +
            "        ,\"name_en\":\"Medical Evacuation\"\n" +
            "        ,\"phone_number\":\"920006657\"\n" +
            "        ,\"name_ar\":\"مروحية الإسعاف\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\":\"5\"\n" +
            "        ,\"name_en\":\"Police\"\n" +
            "        ,\"phone_number\":\"911\"\n" +
            "        ,\"name_ar\":\"الشرطة\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\":\"6\"\n" +
            "        ,\"name_en\":\"Traffic Accidents \"\n" +
            "        ,\"phone_number\":\"911\"\n" +
            "        ,\"name_ar\":\"حوادث المرور\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\":\"7\"\n" +
            "        ,\"name_en\":\"Najm\"\n" +
            "        ,\"phone_number\":\"920000560\"\n" +
            "        ,\"name_ar\":\"نجم\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\":\"8\"\n" +
            "        ,\"name_en\":\"Traffic Violations\"\n" +
            "        ,\"phone_number\":\"911\"\n" +
            "        ,\"name_ar\":\"مخالفات المرور\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\":\"9\"\n" +
            "        ,\"name_en\":\"Commercial Violations\"\n" +
            "        ,\"phone_number\":\"1900\"\n" +
            "        ,\"name_ar\":\"مخالفات التجارة \"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\":\"10\"\n" +
            "        ,\"name_en\":\"Municipality Violations\"\n" +
            "        ,\"phone_number\":\"940\"\n" +
            "        ,\"name_ar\":\"مخالفات البلدية\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\":\"11\"\n" +
            "        ,\"name_en\":\"Banks Complaints (SAMA)\"\n" +
            "        ,\"phone_number\":\"8001256666\"\n" +
            "        ,\"name_ar\":\"شكاوى البنوك (مؤسسه النقد)\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\":\"12\"\n" +
            "        ,\"name_en\":\"Roads Security\"\n" +
            "        ,\"phone_number\":\"911\"\n" +
            "        ,\"name_ar\":\"أمن الطرق\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\":\"13\"\n" +
            "        ,\"name_en\":\"Passports\"\n" +
            "        ,\"phone_number\":\"992\"\n" +
            "        ,\"name_ar\":\"الجوازات\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\":\"14\"\n" +
            "        ,\"name_en\":\"Ministry of Interior\"\n" +
            "        ,\"phone_number\":\"991\"\n" +
            "        ,\"name_ar\":\"وزارة الداخلية\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\":\"15\"\n" +
            "        ,\"name_en\":\"Border Guards\"\n" +
            "        ,\"phone_number\":\"994\"\n" +
            "        ,\"name_ar\":\"حرس الحدود\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\":\"16\"\n" +
            "        ,\"name_en\":\"Anti-drug\"\n" +
            "        ,\"phone_number\":\"995\"\n" +
            "        ,\"name_ar\":\"مكافحة المخدرات\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\":\"17\"\n" +
            "        ,\"name_en\":\"Electricity Company\"\n" +
            "        ,\"phone_number\":\"933\"\n" +
            "        ,\"name_ar\":\"الكهرباء\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\":\"18\"\n" +
            "        ,\"name_en\":\"Water Company\"\n" +
            "        ,\"phone_number\":\"920001744\"\n" +
            "        ,\"name_ar\":\"المياه\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\":\"20\"\n" +
            "        ,\"name_en\":\"Phone Directory\"\n" +
            "        ,\"phone_number\":\"905\"\n" +
            "        ,\"name_ar\":\"استعلامات الهاتف\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\":\"21\"\n" +
            "        ,\"name_en\":\"Landline Phone Services (STC)\"\n" +
            "        ,\"phone_number\":\"907\"\n" +
            "        ,\"name_ar\":\"خدمات الهاتف الثابت\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\":\"22\"\n" +
            "        ,\"name_en\":\"Saudi Airlines\"\n" +
            "        ,\"phone_number\":\"920022222\"\n" +
            "        ,\"name_ar\":\"الخطوط السعودية\"\n" +
            "    }\n" +
            "]"
    }
}
