/*
 * Resolves short aircraft type codes into descriptive records. A fixed list of entries is indexed
 * once by upper-cased code, and get is the single lookup path that displayName, isWideBody and
 * manufacturer all build on. Callers may pass null, blank or mixed-case codes: get normalises
 * them, and each wrapper turns a miss into its own fallback (the raw code, false or an empty
 * string). The table is built when the object is first accessed and only read afterwards, so no
 * call order is required.
 */
package com.miroto.flygo.data

/**
 * One shared instance holds the table, and every member is a read over map with no other state.
 */
object AircraftMappings {
    /**
     * Keys are code.uppercase(), so a lowercase code added to the list still matches, provided
     * lookups also upper-case, which get does. If two entries ever share a code after
     * upper-casing, associateBy keeps the later one and silently drops the earlier. Codes are
     * matched whole and range from two characters (Y7) to four (321N, C909). Several codes can
     * share one display name, e.g. 32G and 31N. The grouping comments inside the list are only for
     * readers and do not affect lookup.
     */
    val map: Map<String, AircraftInfo> = listOf(
        // 空客 Airbus
        AircraftInfo("223", "空客A220-300", "A220", "Airbus", false),
        AircraftInfo("310", "空客A310", "A310", "Airbus", true),
        AircraftInfo("313", "空客A310-300", "A310", "Airbus", true),
        AircraftInfo("306", "空客A300-600", "A300", "Airbus", true),
        // A320 family
        AircraftInfo("318", "空客A318", "A320 Family", "Airbus", false),
        AircraftInfo("319", "空客A319", "A320 Family", "Airbus", false),
        AircraftInfo("320", "空客A320", "A320 Family", "Airbus", false),
        AircraftInfo("321", "空客A321", "A320 Family", "Airbus", false),
        AircraftInfo("322", "空客A320-200", "A320 Family", "Airbus", false),
        AircraftInfo("323", "空客A320-200", "A320 Family", "Airbus", false),
        AircraftInfo("324", "空客A321-200", "A320 Family", "Airbus", false),
        AircraftInfo("32A", "空客A320", "A320 Family", "Airbus", false),
        AircraftInfo("32B", "空客A321", "A320 Family", "Airbus", false),
        AircraftInfo("32S", "空客A320系列", "A320 Family", "Airbus", false),
        AircraftInfo("32D", "空客A321neo", "A320neo Family", "Airbus", false),
        AircraftInfo("32F", "空客A320货机", "A320 Family", "Airbus", false),
        AircraftInfo("32G", "空客A319neo", "A320neo Family", "Airbus", false),
        AircraftInfo("31N", "空客A319neo", "A320neo Family", "Airbus", false),
        // A320neo family
        AircraftInfo("32N", "空客A320neo", "A320neo Family", "Airbus", false),
        AircraftInfo("321N", "空客A321neo", "A320neo Family", "Airbus", false),
        AircraftInfo("31A", "空客A321neo", "A320neo Family", "Airbus", false),
        // A330
        AircraftInfo("330", "空客A330", "A330", "Airbus", true),
        AircraftInfo("332", "空客A330-200", "A330", "Airbus", true),
        AircraftInfo("333", "空客A330-300", "A330", "Airbus", true),
        AircraftInfo("33A", "空客A330-300", "A330", "Airbus", true),
        AircraftInfo("33L", "空客A330-200(改)", "A330", "Airbus", true),
        AircraftInfo("33J", "空客A330-300(改)", "A330", "Airbus", true),
        AircraftInfo("33P", "空客A330-200(货运)", "A330", "Airbus", true),
        AircraftInfo("33X", "空客A330系列(通用)", "A330", "Airbus", true),
        // A330neo
        AircraftInfo("338", "空客A330-800neo", "A330neo", "Airbus", true),
        AircraftInfo("339", "空客A330-900neo", "A330neo", "Airbus", true),
        // A340
        AircraftInfo("343", "空客A340-300", "A340", "Airbus", true),
        AircraftInfo("345", "空客A340-500", "A340", "Airbus", true),
        AircraftInfo("346", "空客A340-600", "A340", "Airbus", true),
        // A350
        AircraftInfo("359", "空客A350-900", "A350", "Airbus", true),
        AircraftInfo("351", "空客A350-1000", "A350", "Airbus", true),
        AircraftInfo("35G", "空客A350-900(改)", "A350", "Airbus", true),
        AircraftInfo("35E", "空客A350-900(特殊布局)", "A350", "Airbus", true),
        // A380
        AircraftInfo("380", "空客A380-800", "A380", "Airbus", true),
        AircraftInfo("388", "空客A380-800", "A380", "Airbus", true),
        AircraftInfo("389", "空客A380-900", "A380", "Airbus", true),

        // 波音 Boeing
        AircraftInfo("717", "波音717", "B717", "Boeing", false),
        AircraftInfo("727", "波音727", "B727", "Boeing", false),
        AircraftInfo("737", "波音737", "B737", "Boeing", false),
        AircraftInfo("73G", "波音737-700", "B737 NG", "Boeing", false),
        AircraftInfo("738", "波音737-800", "B737 NG", "Boeing", false),
        AircraftInfo("739", "波音737-900", "B737 NG", "Boeing", false),
        AircraftInfo("73E", "波音737-800", "B737 NG", "Boeing", false),
        AircraftInfo("73H", "波音737-800", "B737 NG", "Boeing", false),
        AircraftInfo("73J", "波音737-900", "B737 NG", "Boeing", false),
        AircraftInfo("73C", "波音737-800(改)", "B737 NG", "Boeing", false),
        AircraftInfo("73D", "波音737-800(货运)", "B737 NG", "Boeing", false),
        // B737 MAX
        AircraftInfo("7M7", "波音737 MAX 7", "B737 MAX", "Boeing", false),
        AircraftInfo("7M8", "波音737 MAX 8", "B737 MAX", "Boeing", false),
        AircraftInfo("7M9", "波音737 MAX 9", "B737 MAX", "Boeing", false),
        AircraftInfo("73M", "波音737 MAX", "B737 MAX", "Boeing", false),
        AircraftInfo("7MX", "波音737 MAX系列", "B737 MAX", "Boeing", false),
        // B747
        AircraftInfo("747", "波音747", "B747", "Boeing", true),
        AircraftInfo("744", "波音747-400", "B747", "Boeing", true),
        AircraftInfo("748", "波音747-8", "B747", "Boeing", true),
        AircraftInfo("74L", "波音747-400(改)", "B747", "Boeing", true),
        // B757
        AircraftInfo("752", "波音757-200", "B757", "Boeing", false),
        AircraftInfo("753", "波音757-300", "B757", "Boeing", false),
        // B767
        AircraftInfo("762", "波音767-200", "B767", "Boeing", true),
        AircraftInfo("763", "波音767-300", "B767", "Boeing", true),
        AircraftInfo("764", "波音767-400", "B767", "Boeing", true),
        AircraftInfo("76L", "波音767-300(改)", "B767", "Boeing", true),
        AircraftInfo("76W", "波音767-300ER", "B767", "Boeing", true),
        // B777
        AircraftInfo("772", "波音777-200", "B777", "Boeing", true),
        AircraftInfo("773", "波音777-300", "B777", "Boeing", true),
        AircraftInfo("77L", "波音777-200LR", "B777", "Boeing", true),
        AircraftInfo("77W", "波音777-300ER", "B777", "Boeing", true),
        AircraftInfo("77J", "波音777-200(改)", "B777", "Boeing", true),
        AircraftInfo("77G", "波音777-300(改)", "B777", "Boeing", true),
        // B777X
        AircraftInfo("778", "波音777-8", "B777X", "Boeing", true),
        AircraftInfo("779", "波音777-9", "B777X", "Boeing", true),
        // B787
        AircraftInfo("787", "波音787", "B787", "Boeing", true),
        AircraftInfo("788", "波音787-8", "B787", "Boeing", true),
        AircraftInfo("789", "波音787-9", "B787", "Boeing", true),
        AircraftInfo("78X", "波音787-10", "B787", "Boeing", true),
        AircraftInfo("78J", "波音787-8(改)", "B787", "Boeing", true),
        AircraftInfo("78L", "波音787-9(改)", "B787", "Boeing", true),
        AircraftInfo("78W", "波音787-9(特殊布局)", "B787", "Boeing", true),

        // 麦道 McDonnell Douglas
        AircraftInfo("M80", "麦道MD-80", "MD-80", "McDonnell Douglas", false),
        AircraftInfo("M81", "麦道MD-81", "MD-80", "McDonnell Douglas", false),
        AircraftInfo("M82", "麦道MD-82", "MD-80", "McDonnell Douglas", false),
        AircraftInfo("M83", "麦道MD-83", "MD-80", "McDonnell Douglas", false),
        AircraftInfo("M87", "麦道MD-87", "MD-80", "McDonnell Douglas", false),
        AircraftInfo("M88", "麦道MD-88", "MD-80", "McDonnell Douglas", false),
        AircraftInfo("M90", "麦道MD-90", "MD-90", "McDonnell Douglas", false),
        AircraftInfo("D90", "麦道MD-90", "MD-90", "McDonnell Douglas", false),
        // 道格拉斯
        AircraftInfo("DC9", "道格拉斯DC-9", "DC-9", "Douglas", false),
        // DC-10 / MD-11
        AircraftInfo("D10", "麦道DC-10", "DC-10", "McDonnell Douglas", true),
        AircraftInfo("MD1", "麦道MD-11", "MD-11", "McDonnell Douglas", true),

        // 巴西航空工业 Embraer
        AircraftInfo("E70", "巴航工业E170", "E-Jet", "Embraer", false),
        AircraftInfo("E75", "巴航工业E175", "E-Jet", "Embraer", false),
        AircraftInfo("E90", "巴航工业E190", "E-Jet", "Embraer", false),
        AircraftInfo("E95", "巴航工业E195", "E-Jet", "Embraer", false),
        AircraftInfo("E19", "巴航工业E190(通用)", "E-Jet", "Embraer", false),
        // E-Jet E2
        AircraftInfo("290", "巴航工业E190-E2", "E2", "Embraer", false),
        AircraftInfo("295", "巴航工业E195-E2", "E2", "Embraer", false),

        // 庞巴迪 Bombardier
        AircraftInfo("CR2", "庞巴迪CRJ200", "CRJ", "Bombardier", false),
        AircraftInfo("CR7", "庞巴迪CRJ700", "CRJ", "Bombardier", false),
        AircraftInfo("CR9", "庞巴迪CRJ900", "CRJ", "Bombardier", false),
        AircraftInfo("CRK", "庞巴迪CRJ1000", "CRJ", "Bombardier", false),
        // Dash 8
        AircraftInfo("DH1", "德哈维兰Dash 8-100", "Dash 8", "De Havilland", false),
        AircraftInfo("DH3", "德哈维兰Dash 8-300", "Dash 8", "De Havilland", false),
        AircraftInfo("DH4", "德哈维兰Dash 8-Q400", "Dash 8", "De Havilland", false),

        // ATR
        AircraftInfo("AT4", "ATR 42", "ATR", "ATR", false),
        AircraftInfo("AT5", "ATR 42-500", "ATR", "ATR", false),
        AircraftInfo("AT7", "ATR 72", "ATR", "ATR", false),
        AircraftInfo("AT8", "ATR 72-600", "ATR", "ATR", false),

        // 中国商飞 COMAC
        AircraftInfo("ARJ", "ARJ21", "ARJ21", "COMAC", false),
        AircraftInfo("C909", "ARJ21", "ARJ21", "COMAC", false),
        AircraftInfo("C919", "C919", "C919", "COMAC", false),
        AircraftInfo("919", "C919", "C919", "COMAC", false),
        AircraftInfo("C929", "C929(中俄合研)", "C929", "COMAC", true),

        // 安东诺夫 Antonov
        AircraftInfo("AN4", "安东诺夫An-24/26", "Antonov", "Antonov", false),
        AircraftInfo("AN6", "安东诺夫An-26", "Antonov", "Antonov", false),

        // 图波列夫 Tupolev
        AircraftInfo("TU5", "图-154", "Tupolev", "Tupolev", false),

        // 伊留申 Ilyushin
        AircraftInfo("IL8", "伊尔-86", "Ilyushin", "Ilyushin", true),
        AircraftInfo("IL9", "伊尔-96", "Ilyushin", "Ilyushin", true),

        // 苏霍伊 Sukhoi Superjet
        AircraftInfo("SU9", "苏霍伊Superjet 100", "SSJ100", "Sukhoi", false),

        // 运-7/8/9
        AircraftInfo("Y7", "运7", "Xian Y-7", "Xian Aircraft", false),
        AircraftInfo("Y8", "运8", "Xian Y-8", "Xian Aircraft", true),
        AircraftInfo("Y9", "运9", "Xian Y-9", "Xian Aircraft", true),
    ).associateBy { it.code.uppercase() }

    /**
     * Null or blank input returns null before the map is touched. Otherwise the code is
     * upper-cased and looked up exactly, so "73g" becomes "73G" and finds its entry, and "7m8"
     * finds "7M8". Nothing is trimmed and no prefix matching happens, so " 738" with a leading
     * space, or "7388", returns null. All three helpers below go through here, so changing this
     * normalisation changes every one of them.
     */
    fun get(code: String?): AircraftInfo? =
        code?.takeIf { it.isNotBlank() }?.uppercase()?.let(map::get)

    /**
     * Null or blank input gives an empty string instead of echoing the input. A known code yields
     * the entry's displayName. An unknown code comes back exactly as passed, not upper-cased, so
     * "xyz" returns "xyz" and callers still get something to show.
     */
    fun displayName(code: String?): String =
        if (code.isNullOrBlank()) "" else get(code)?.displayName ?: code

    /**
     * Null, blank and unknown codes all yield false, so a missing entry cannot be told apart from
     * a real narrow-body type here; call get to distinguish them. For example, "77w" upper-cases
     * to a listed code and returns that entry's flag, while "ABC" is not in the table and returns
     * false.
     */
    fun isWideBody(code: String?): Boolean =
        get(code)?.wideBody ?: false

    /**
     * Null, blank and unknown codes give an empty string, so callers must treat "" as not known
     * rather than as a real manufacturer value.
     */
    fun manufacturer(code: String?): String =
        get(code)?.manufacturer ?: ""
}
