// Stand-in for the TinyPinyin library (com.github.promeg.pinyinhelper): converts Chinese
// characters to pinyin. toPinyin(str, separator) turns every character into one unit, a Chinese
// character into its syllable (upper case, no tone marks, V for u-umlaut: 北京 -> BEI JING, 绿 ->
// LV) and any other character into itself, and joins the units with the separator.
// Readings come from Android's ICU transliterator (android.icu.text.Transliterator "Han-Latin",
// Android 10 and later), applied to whole runs of Chinese characters so that its phrase rules
// apply; before Android 10 (or if ICU fails) from PinyinTable (3755 common characters).
// A small dictionary of place names whose reading differs from the characters' usual one
// (长沙 CHANG SHA, 厦门 XIA MEN, 成都 CHENG DU, ...) is applied first, longest match wins.
package com.github.promeg.pinyinhelper;

import android.os.Build;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Pinyin {

    private Pinyin() {
    }

    /** Place names with a polyphonic character, and their readings (one syllable per character). */
    private static final String[] PLACE_NAMES = {
            "成都 CHENG DU", "都江堰 DU JIANG YAN", "都匀 DU YUN", "新都 XIN DU", "宁都 NING DU",
            "京都 JING DU", "首都 SHOU DU", "郫都 PI DU",
            "长沙 CHANG SHA", "长春 CHANG CHUN", "长治 CHANG ZHI", "长葛 CHANG GE", "长乐 CHANG LE",
            "长安 CHANG AN", "长宁 CHANG NING", "长寿 CHANG SHOU", "长垣 CHANG YUAN",
            "长兴 CHANG XING", "长汀 CHANG TING", "长白 CHANG BAI", "长丰 CHANG FENG",
            "长海 CHANG HAI", "长岛 CHANG DAO", "长阳 CHANG YANG", "长清 CHANG QING",
            "长武 CHANG WU", "长泰 CHANG TAI", "长顺 CHANG SHUN", "长岭 CHANG LING",
            "长江 CHANG JIANG", "长城 CHANG CHENG",
            "厦门 XIA MEN", "重庆 CHONG QING", "蚌埠 BENG BU", "六安 LU AN", "六合 LU HE",
            "单县 SHAN XIAN", "洪洞 HONG TONG", "铅山 YAN SHAN", "丽水 LI SHUI", "珲春 HUN CHUN",
            "阆中 LANG ZHONG", "番禺 PAN YU", "乐清 YUE QING", "乐亭 LAO TING", "东阿 DONG E",
            "枞阳 ZONG YANG", "涡阳 GUO YANG", "牟平 MU PING", "黄埔 HUANG PU", "西藏 XI ZANG",
            "蔚县 YU XIAN", "会稽 KUAI JI", "歙县 SHE XIAN", "黄陂 HUANG PI", "尉犁 YU LI",
            "筠连 JUN LIAN",
    };

    private static final Map<String, String[]> PLACES = new HashMap<>();
    private static final int LONGEST_PLACE;

    static {
        int longest = 0;
        for (String entry : PLACE_NAMES) {
            int space = entry.indexOf(' ');
            String word = entry.substring(0, space);
            PLACES.put(word, entry.substring(space + 1).split(" "));
            longest = Math.max(longest, word.length());
        }
        LONGEST_PLACE = longest;
    }

    /** Pinyin of str, one unit per character, joined with separator (null gives null). */
    public static String toPinyin(String str, String separator) {
        if (str == null) {
            return null;
        }
        List<String> units = new ArrayList<>(str.length());
        int i = 0;
        while (i < str.length()) {
            int cp = str.codePointAt(i);
            if (!isChinese(cp)) {
                units.add(new String(Character.toChars(cp)));
                i += Character.charCount(cp);
                continue;
            }
            int end = i;
            while (end < str.length() && isChinese(str.codePointAt(end))) {
                end += Character.charCount(str.codePointAt(end));
            }
            convertRun(str.substring(i, end), units);
            i = end;
        }
        StringBuilder joined = new StringBuilder(str.length() * 4);
        for (int u = 0; u < units.size(); u++) {
            if (u > 0 && separator != null) {
                joined.append(separator);
            }
            joined.append(units.get(u));
        }
        return joined.toString();
    }

    /** Whether the code point is a Chinese character (CJK ideograph, compatibility ideograph or 〇). */
    private static boolean isChinese(int cp) {
        return (cp >= 0x4E00 && cp <= 0x9FFF)
                || (cp >= 0x3400 && cp <= 0x4DBF)
                || (cp >= 0xF900 && cp <= 0xFAFF)
                || (cp >= 0x20000 && cp <= 0x3134F)
                || cp == 0x3007;
    }

    /** Converts a run of Chinese characters: place names first, the rest through ICU or the table. */
    private static void convertRun(String run, List<String> units) {
        int start = 0;
        int pending = 0;
        while (start < run.length()) {
            String[] place = null;
            int length = Math.min(LONGEST_PLACE, run.length() - start);
            for (; length >= 2; length--) {
                place = PLACES.get(run.substring(start, start + length));
                if (place != null) {
                    break;
                }
            }
            if (place != null) {
                convertPlain(run.substring(pending, start), units);
                for (String syllable : place) {
                    units.add(syllable);
                }
                start += length;
                pending = start;
            } else {
                start += Character.charCount(run.codePointAt(start));
            }
        }
        convertPlain(run.substring(pending), units);
    }

    private static void convertPlain(String run, List<String> units) {
        if (run.isEmpty()) {
            return;
        }
        int count = run.codePointCount(0, run.length());
        String latin = Icu.transliterate(run);
        if (latin != null) {
            String[] syllables = latin.trim().split("\\s+");
            if (syllables.length == count) {
                int offset = 0;
                for (String syllable : syllables) {
                    int cp = run.codePointAt(offset);
                    units.add(normalise(syllable, cp));
                    offset += Character.charCount(cp);
                }
                return;
            }
        }
        for (int offset = 0; offset < run.length(); ) {
            int cp = run.codePointAt(offset);
            offset += Character.charCount(cp);
            units.add(single(cp));
        }
    }

    /** Reading of one character: ICU, else the table, else the character itself. */
    private static String single(int cp) {
        String text = new String(Character.toChars(cp));
        String latin = Icu.transliterate(text);
        if (latin != null) {
            return normalise(latin.trim(), cp);
        }
        if (cp <= 0xFFFF) {
            String reading = PinyinTable.reading((char) cp);
            if (reading != null) {
                return reading;
            }
        }
        return text;
    }

    /** Strips tone marks, writes u-umlaut as V and upper-cases; keeps the character if that fails. */
    private static String normalise(String latin, int cp) {
        String plain = Normalizer.normalize(latin, Normalizer.Form.NFD)
                .replace("u\u0308", "v")
                .replace("U\u0308", "V")
                .replaceAll("\\p{M}", "")
                .toUpperCase(Locale.ROOT);
        boolean letters = !plain.isEmpty();
        for (int i = 0; i < plain.length() && letters; i++) {
            letters = plain.charAt(i) >= 'A' && plain.charAt(i) <= 'Z';
        }
        if (letters) {
            return plain;
        }
        if (cp <= 0xFFFF) {
            String reading = PinyinTable.reading((char) cp);
            if (reading != null) {
                return reading;
            }
        }
        return new String(Character.toChars(cp));
    }

    /** Android's ICU Han-Latin transliterator, when the system has it (Android 10 and later). */
    private static final class Icu {
        private static Object transliterator;
        private static boolean unavailable;

        static synchronized String transliterate(String text) {
            if (unavailable) {
                return null;
            }
            try {
                if (transliterator == null) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        unavailable = true;
                        return null;
                    }
                    transliterator = android.icu.text.Transliterator.getInstance("Han-Latin");
                }
                return ((android.icu.text.Transliterator) transliterator).transliterate(text);
            } catch (RuntimeException | LinkageError e) {
                unavailable = true;
                return null;
            }
        }
    }
}
