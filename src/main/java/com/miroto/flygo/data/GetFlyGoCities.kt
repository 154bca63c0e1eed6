/*
 * Builds the fixed catalogue of cities offered for FlyGo booking and looks entries up by their
 * Chinese name. Each entry starts as a name, pinyin and airport-code triple passed to
 * createFlyGoCity. That function lowercases the pinyin and derives a one-letter index tag from it,
 * so entries can be grouped alphabetically. The list follows province order, not tag order, so
 * anything that needs alphabetical grouping must sort or group it by tag itself. Airport codes are
 * not unique: for example, 佛山 and 云浮 both map to FUO, and 潮州, 揭阳 and 汕头 all map to SWA. Pinyin
 * strings also repeat, as "taizhou", "suzhou", "yichun" and "fuzhou" each appear twice, so only
 * the name can tell those entries apart. No state is kept between calls: getFlyGoCities builds a
 * new list every time, and getFlyGoCity builds one on each lookup.
 */
package com.miroto.flygo.data

import app.flight.ui.City

/**
 * 获取 FlyGo 城市列表
 */
fun getFlyGoCities(): List<City> = listOf(
    // 北京、上海、重庆
    createFlyGoCity("北京", "beijing", "PEK"),
    createFlyGoCity("上海", "shanghai", "SHA"),
    createFlyGoCity("重庆", "chongqing", "CKG"),

    // 天津
    createFlyGoCity("天津", "tianjin", "TSN"),
    
    // 广东省城市
    createFlyGoCity("广州", "guangzhou", "CAN"),
    createFlyGoCity("深圳", "shenzhen", "SZX"),
    createFlyGoCity("佛山", "foshan", "FUO"),
    createFlyGoCity("东莞", "dongguan", "DGM"),
    createFlyGoCity("珠海", "zhuhai", "ZUH"),
    createFlyGoCity("惠州", "huizhou", "HUZ"),
    createFlyGoCity("中山", "zhongshan", "ZUH"),
    createFlyGoCity("揭阳", "jieyang", "SWA"),
    createFlyGoCity("湛江", "zhanjiang", "ZHA"),
    createFlyGoCity("梅州", "meizhou", "MXZ"),
    createFlyGoCity("汕头", "shantou", "SWA"),
    createFlyGoCity("韶关", "shaoguan", "HSC"),
    createFlyGoCity("阳江", "yangjiang", "YJI"),
    createFlyGoCity("茂名", "maoming", "MAO"),
    createFlyGoCity("汕尾", "shanwei", "SWH"),
    createFlyGoCity("河源", "heyuan", "HUZ"),
    createFlyGoCity("清远", "qingyuan", "QYG"),
    createFlyGoCity("潮州", "chaozhou", "SWA"),
    createFlyGoCity("云浮", "yunfu", "FUO"),
    
    // 四川省城市 (18个)
    createFlyGoCity("成都", "chengdu", "CTU"),
    createFlyGoCity("绵阳", "mianyang", "MIG"),
    createFlyGoCity("泸州", "luzhou", "LZO"),
    createFlyGoCity("宜宾", "yibin", "YBP"),
    createFlyGoCity("南充", "nanchong", "NAO"),
    createFlyGoCity("达州", "dazhou", "DAX"),
    createFlyGoCity("广元", "guangyuan", "GYS"),
    createFlyGoCity("攀枝花", "panzhihua", "PZI"),
    createFlyGoCity("西昌", "xichang", "XIC"),
    createFlyGoCity("巴中", "bazhong", "BZX"),
    createFlyGoCity("广安", "guangan", "GAX"),
    createFlyGoCity("遂宁", "suining", "SUH"),
    createFlyGoCity("内江", "neijiang", "NJW"),
    createFlyGoCity("乐山", "leshan", "LSA"),
    createFlyGoCity("自贡", "zigong", "ZGC"),
    createFlyGoCity("德阳", "deyang", "CTU"),
    createFlyGoCity("眉山", "meishan", "MSJ"),
    createFlyGoCity("雅安", "yaan", "YAQ"),
    
    // 四川省州县
    createFlyGoCity("康定", "kangding", "KGT"),
    createFlyGoCity("稻城", "daocheng", "DCY"),
    createFlyGoCity("马尔康", "maerkang", "AHD"),
    createFlyGoCity("红原", "hongyuan", "AHJ"),
    createFlyGoCity("九寨黄龙", "jiuzhaihuanglong", "JZH"),
    
    // 浙江省城市
    createFlyGoCity("杭州", "hangzhou", "HGH"),
    createFlyGoCity("宁波", "ningbo", "NGB"),
    createFlyGoCity("温州", "wenzhou", "WNZ"),
    createFlyGoCity("义乌", "yiwu", "YIW"),
    createFlyGoCity("台州", "taizhou", "HYN"),
    createFlyGoCity("金华", "jinhua", "YIW"),
    createFlyGoCity("绍兴", "shaoxing", "SXH"),
    createFlyGoCity("嘉兴", "jiaxing", "JXJ"),
    createFlyGoCity("湖州", "huzhou", "HGH"),
    createFlyGoCity("舟山", "zhoushan", "HSN"),
    createFlyGoCity("丽水", "lishui", "LSH"),
    createFlyGoCity("衢州", "quzhou", "JUZ"),
    
    // 湖北省城市 (12个)
    createFlyGoCity("武汉", "wuhan", "WUH"),
    createFlyGoCity("襄阳", "xiangyang", "XFN"),
    createFlyGoCity("宜昌", "yichang", "YIH"),
    createFlyGoCity("荆州", "jingzhou", "SHS"),
    createFlyGoCity("黄冈", "huanggang", "HGQ"),
    createFlyGoCity("十堰", "shiyan", "WDS"),
    createFlyGoCity("恩施", "enshi", "ENH"),
    createFlyGoCity("荆门", "jingmen", "JMJ"),
    createFlyGoCity("鄂州", "ezhou", "EHU"),
    createFlyGoCity("随州", "suizhou", "SZS"),
    createFlyGoCity("咸宁", "xianning", "WUH"),
    createFlyGoCity("孝感", "xiaogan", "XGN"),
    
    // 江苏省城市 (13个)
    createFlyGoCity("南京", "nanjing", "NKG"),
    createFlyGoCity("苏州", "suzhou", "WUX"),
    createFlyGoCity("无锡", "wuxi", "WUX"),
    createFlyGoCity("常州", "changzhou", "CZX"),
    createFlyGoCity("徐州", "xuzhou", "XUZ"),
    createFlyGoCity("南通", "nantong", "NTG"),
    createFlyGoCity("连云港", "lianyungang", "LYG"),
    createFlyGoCity("盐城", "yancheng", "YNZ"),
    createFlyGoCity("扬州", "yangzhou", "YTY"),
    createFlyGoCity("镇江", "zhenjiang", "ZJV"),
    createFlyGoCity("泰州", "taizhou", "HYM"),
    createFlyGoCity("淮安", "huaian", "HIA"),
    createFlyGoCity("宿迁", "suqian", "HIA"),

    // 湖南省城市
    createFlyGoCity("长沙", "changsha", "CSX"),
    createFlyGoCity("张家界", "zhangjiajie", "DYG"),
    createFlyGoCity("衡阳", "hengyang", "HNY"),
    createFlyGoCity("岳阳", "yueyang", "YYA"),
    createFlyGoCity("常德", "changde", "CGD"),
    createFlyGoCity("郴州", "chenzhou", "HCX"),
    createFlyGoCity("永州", "yongzhou", "LLF"),
    createFlyGoCity("怀化", "huaihua", "HJJ"),
    createFlyGoCity("娄底", "loudi", "LDU"),
    createFlyGoCity("邵阳", "shaoyang", "WGN"),
    createFlyGoCity("益阳", "yiyang", "YIY"),
    createFlyGoCity("株洲", "zhuzhou", "ZZU"),

    // 河南省城市
    createFlyGoCity("郑州", "zhengzhou", "CGO"),
    createFlyGoCity("洛阳", "luoyang", "LYA"),
    createFlyGoCity("南阳", "nanyang", "NNY"),
    createFlyGoCity("信阳", "xinyang", "XAI"),
    createFlyGoCity("安阳", "anyang", "AYN"),
    createFlyGoCity("开封", "kaifeng", "KFN"),
    createFlyGoCity("平顶山", "pingdingshan", "PDU"),
    createFlyGoCity("新乡", "xinxiang", "XXC"),
    createFlyGoCity("许昌", "xuchang", "XCG"),
    createFlyGoCity("三门峡", "sanmenxia", "SMX"),
    createFlyGoCity("商丘", "shangqiu", "SQS"),
    createFlyGoCity("周口", "zhoukou", "HNZ"),
    createFlyGoCity("驻马店", "zhumadian", "ZHM"),
    createFlyGoCity("焦作", "jiaozuo", "JOA"),
    createFlyGoCity("漯河", "luohe", "LOH"),
    createFlyGoCity("濮阳", "puyang", "PYN"),
    createFlyGoCity("鹤壁", "hebi", "HBI"),

    // 山东省城市
    createFlyGoCity("青岛", "qingdao", "TAO"),
    createFlyGoCity("济南", "jinan", "TNA"),
    createFlyGoCity("烟台", "yantai", "YNT"),
    createFlyGoCity("潍坊", "weifang", "WEF"),
    createFlyGoCity("临沂", "linyi", "LYI"),
    createFlyGoCity("威海", "weihai", "WEH"),
    createFlyGoCity("日照", "rizhao", "RIZ"),
    createFlyGoCity("东营", "dongying", "DOY"),
    createFlyGoCity("济宁", "jining", "JNG"),
    createFlyGoCity("泰安", "tai'an", "TNA"),
    createFlyGoCity("德州", "dezhou", "DEZ"),
    createFlyGoCity("滨州", "binzhou", "BZH"),
    createFlyGoCity("聊城", "liaocheng", "LCG"),
    createFlyGoCity("菏泽", "heze", "HZA"),
    createFlyGoCity("淄博", "zibo", "ZBO"),
    createFlyGoCity("枣庄", "zaozhuang", "ZZJ"),

    // 辽宁省城市
    createFlyGoCity("大连", "dalian", "DLC"),
    createFlyGoCity("沈阳", "shenyang", "SHE"),
    createFlyGoCity("鞍山", "anshan", "AOG"),
    createFlyGoCity("抚顺", "fushun", "FUS"),
    createFlyGoCity("本溪", "benxi", "BXI"),
    createFlyGoCity("丹东", "dandong", "DDG"),
    createFlyGoCity("锦州", "jinzhou", "JNZ"),
    createFlyGoCity("营口", "yingkou", "YKH"),
    createFlyGoCity("阜新", "fuxin", "FUX"),
    createFlyGoCity("辽阳", "liaoyang", "SHE"),
    createFlyGoCity("盘锦", "panjin", "PJN"),
    createFlyGoCity("铁岭", "tieling", "TIE"),
    createFlyGoCity("朝阳", "chaoyang", "CHG"),
    createFlyGoCity("葫芦岛", "huludao", "JNZ"),

    // 福建省城市
    createFlyGoCity("厦门", "xiamen", "XMN"),
    createFlyGoCity("福州", "fuzhou", "FOC"),
    createFlyGoCity("泉州", "quanzhou", "JJN"),
    createFlyGoCity("漳州", "zhangzhou", "ZZY"),
    createFlyGoCity("龙岩", "longyan", "LCX"),
    createFlyGoCity("三明", "sanming", "SQJ"),
    createFlyGoCity("莆田", "putian", "PTN"),
    createFlyGoCity("南平", "nanping", "WUS"),
    createFlyGoCity("宁德", "ningde", "FOC"),

    // 云南省城市
    createFlyGoCity("昆明", "kunming", "KMG"),
    createFlyGoCity("丽江", "lijiang", "LJG"),
    createFlyGoCity("西双版纳", "xishuangbanna", "JHG"),
    createFlyGoCity("大理", "dali", "DLU"),
    createFlyGoCity("曲靖", "qujing", "KMG"),
    createFlyGoCity("玉溪", "yuxi", "YUX"),
    createFlyGoCity("保山", "baoshan", "BSD"),
    createFlyGoCity("昭通", "zhaotong", "ZAT"),
    createFlyGoCity("普洱", "pu'er", "SYM"),
    createFlyGoCity("临沧", "lincang", "LNJ"),
    createFlyGoCity("楚雄", "chuxiong", "CXU"),
    createFlyGoCity("红河", "honghe", "HHE"),
    createFlyGoCity("文山", "wenshan", "WNH"),
    createFlyGoCity("德宏", "dehong", "LUM"),
    createFlyGoCity("怒江", "nujiang", "NJF"),
    createFlyGoCity("迪庆", "diqing", "DIG"),
    
    // 云南省州县
    createFlyGoCity("芒市", "mangshi", "LUM"),
    createFlyGoCity("腾冲", "tengchong", "TCZ"),
    createFlyGoCity("香格里拉", "xianggelila", "DIG"),
    createFlyGoCity("泸沽湖", "luguhu", "LGH"),
    createFlyGoCity("沧源", "cangyuan", "CWJ"),
    createFlyGoCity("澜沧", "lancang", "LJH"),
    createFlyGoCity("宁蒗", "ninglang", "NLH"),
    createFlyGoCity("广南", "guangnan", "GAU"),

    // 贵州省城市 (9个)
    createFlyGoCity("贵阳", "guiyang", "KWE"),
    createFlyGoCity("遵义", "zunyi", "ZYI"),
    createFlyGoCity("六盘水", "liupanshui", "LPF"),
    createFlyGoCity("毕节", "bijie", "BFJ"),
    createFlyGoCity("安顺", "anshun", "AVA"),
    createFlyGoCity("铜仁", "tongren", "TEN"),
    createFlyGoCity("黔西南", "qianxinan", "ACX"),
    createFlyGoCity("黔东南", "qiandongnan", "KJH"),
    createFlyGoCity("黔南", "qiannan", "LLJ"),

    // 贵州省州县
    createFlyGoCity("兴义", "xingyi", "ACX"),
    createFlyGoCity("凯里", "kaili", "KJH"),
    createFlyGoCity("都匀", "duyun", "LLJ"),
    createFlyGoCity("荔波", "libo", "LLB"),
    createFlyGoCity("黎平", "liping", "HZH"),
    createFlyGoCity("黄平", "huangping", "HPH"),
    createFlyGoCity("遵义茅台", "zunyimaotai", "WMT"),
    createFlyGoCity("六盘水月照", "liupanshuiyuezhao", "LPF"),

    // 广西壮族自治区城市
    createFlyGoCity("南宁", "nanning", "NNG"),
    createFlyGoCity("桂林", "guilin", "KWL"),
    createFlyGoCity("北海", "beihai", "BHY"),
    createFlyGoCity("柳州", "liuzhou", "LZH"),
    createFlyGoCity("梧州", "wuzhou", "WUZ"),
    createFlyGoCity("百色", "baise", "AEB"),
    createFlyGoCity("河池", "hechi", "HCJ"),
    createFlyGoCity("玉林", "yulin", "YLX"),
    createFlyGoCity("崇左", "chongzuo", "CUZ"),
    createFlyGoCity("来宾", "laibin", "LBG"),
    createFlyGoCity("贵港", "guigang", "GXG"),
    createFlyGoCity("钦州", "qinzhou", "UZC"),
    createFlyGoCity("防城港", "fangchenggang", "FCG"),
    createFlyGoCity("贺州", "hezhou", "HEZ"),

    // 海南省城市
    createFlyGoCity("三亚", "sanya", "SYX"),
    createFlyGoCity("海口", "haikou", "HAK"),
    createFlyGoCity("儋州", "danzhou", "DAN"),
    createFlyGoCity("琼海", "qionghai", "BAR"),
    createFlyGoCity("文昌", "wenchang", "WNC"),
    createFlyGoCity("万宁", "wanning", "WNN"),
    createFlyGoCity("东方", "dongfang", "DFH"),
    createFlyGoCity("三沙", "sansha", "SJS"),
    createFlyGoCity("琼中", "qiongzhong", "QZH"),
    createFlyGoCity("五指山", "wuzhishan", "WZS"),

    // 新疆维吾尔自治区城市
    createFlyGoCity("乌鲁木齐", "wulumuqi", "URC"),
    createFlyGoCity("喀什", "kashi", "KHG"),
    createFlyGoCity("阿勒泰", "aletai", "AAT"),
    createFlyGoCity("克拉玛依", "kelamayi", "KRY"),
    createFlyGoCity("吐鲁番", "tulufan", "TLQ"),
    createFlyGoCity("哈密", "hami", "HMI"),
    createFlyGoCity("昌吉", "changji", "CJQ"),
    createFlyGoCity("博尔塔拉", "bo'ertala", "BPL"),
    createFlyGoCity("巴音郭楞", "bayinguoleng", "KRL"),
    createFlyGoCity("阿克苏", "akesu", "AKU"),
    createFlyGoCity("克孜勒苏", "kezilesu", "KZC"),
    createFlyGoCity("和田", "hetian", "HTN"),
    createFlyGoCity("伊犁", "yili", "YIN"),
    createFlyGoCity("塔城", "tacheng", "TCG"),
    createFlyGoCity("石河子", "shihezi", "SHF"),
    createFlyGoCity("图木舒克", "tumushuke", "TWC"),
    createFlyGoCity("五家渠", "wujiaqu", "WJI"),

    // 新疆自治区州县
    createFlyGoCity("北屯", "beitun", "BTN"),
    createFlyGoCity("铁门关", "tiemenguan", "TMI"),
    createFlyGoCity("双河", "shuanghe", "SHH"),
    createFlyGoCity("可克达拉", "kekedala", "KKD"),
    createFlyGoCity("昆玉", "kunyu", "KNY"),
    createFlyGoCity("阿拉尔", "alaer", "AAR"),
    createFlyGoCity("伊宁", "yining", "YIN"),
    createFlyGoCity("库尔勒", "kuerle", "KRL"),
    createFlyGoCity("库车", "kuche", "KCA"),
    createFlyGoCity("莎车", "shache", "QSZ"),
    createFlyGoCity("叶城", "yecheng", "YEC"),
    createFlyGoCity("于田", "yutian", "YTW"),
    createFlyGoCity("且末", "qiemo", "IQM"),
    createFlyGoCity("若羌", "ruoqiang", "RQA"),
    createFlyGoCity("富蕴", "fuyun", "FYN"),
    createFlyGoCity("布尔津", "bu'erjin", "CGB"),
    createFlyGoCity("喀纳斯", "kanasi", "KJI"),
    createFlyGoCity("塔什库尔干", "tashikuergan", "HQL"),
    createFlyGoCity("昭苏", "zhaosu", "ZFL"),
    createFlyGoCity("那拉提", "nalati", "NLT"),
    createFlyGoCity("博乐", "bole", "BPL"),
    createFlyGoCity("阿拉山口", "alashankou", "BPL"),

    // 西藏自治区城市 (6个)
    createFlyGoCity("拉萨", "lasa", "LXA"),
    createFlyGoCity("昌都", "changdu", "BPX"),
    createFlyGoCity("山南", "shannan", "HNI"),
    createFlyGoCity("日喀则", "rikaze", "RKZ"),
    createFlyGoCity("那曲", "naqu", "NQG"),
    createFlyGoCity("阿里", "ali", "NGQ"),

    // 西藏自治区县
    createFlyGoCity("林芝", "linzhi", "LZY"),
    createFlyGoCity("米林", "milin", "LZY"),
    createFlyGoCity("波密", "bomi", "PMI"),
    createFlyGoCity("日喀则和平", "rikazeheping", "RKZ"),
    createFlyGoCity("阿里昆莎", "alikunsha", "NGQ"),
    createFlyGoCity("那曲色尼", "naquseni", "NQG"),
    createFlyGoCity("山南隆子", "shannanlongzi", "LGZ"),

    // 宁夏回族自治区城市 (5个)
    createFlyGoCity("银川", "yinchuan", "INC"),
    createFlyGoCity("吴忠", "wuzhong", "WZH"),
    createFlyGoCity("固原", "guyuan", "GYU"),
    createFlyGoCity("中卫", "zhongwei", "ZHY"),
    createFlyGoCity("石嘴山", "shizuishan", "SZW"),

    // 甘肃省城市
    createFlyGoCity("兰州", "lanzhou", "LHW"),
    createFlyGoCity("嘉峪关", "jiayuguan", "JGN"),
    createFlyGoCity("天水", "tianshui", "THQ"),
    createFlyGoCity("酒泉", "jiuquan", "CHW"),
    createFlyGoCity("庆阳", "qingyang", "IQN"),
    createFlyGoCity("定西", "dingxi", "DXH"),
    createFlyGoCity("陇南", "longnan", "LNL"),
    createFlyGoCity("临夏", "linxia", "LXH"),
    createFlyGoCity("甘南", "gannan", "GNJ"),
    createFlyGoCity("白银", "baiyin", "BYI"),
    createFlyGoCity("武威", "wuwei", "WUW"),
    createFlyGoCity("张掖", "zhangye", "YZY"),
    createFlyGoCity("平凉", "pingliang", "PNL"),
    createFlyGoCity("金昌", "jinchang", "JIC"),

    // 甘肃省县市
    createFlyGoCity("敦煌", "dunhuang", "DNH"),
    createFlyGoCity("夏河", "xiahe", "GXH"),
    createFlyGoCity("陇南成县", "longnanchengxian", "LNL"),
    createFlyGoCity("庆阳西峰", "qingyangxifeng", "IQN"),

    // 青海省城市
    createFlyGoCity("西宁", "xining", "XNN"),
    createFlyGoCity("海东", "haidong", "HDO"),
    createFlyGoCity("海北", "haibei", "HBR"),
    createFlyGoCity("黄南", "huangnan", "HNN"),
    createFlyGoCity("海南", "hainan", "HNH"),
    createFlyGoCity("果洛", "guoluo", "GOL"),
    createFlyGoCity("玉树", "yushu", "YUS"),
    createFlyGoCity("海西", "haixi", "HXI"),

    // 青海省县
    createFlyGoCity("格尔木", "ge'ermu", "GOQ"),
    createFlyGoCity("德令哈", "delingha", "HXD"),
    createFlyGoCity("玉树巴塘", "yushubatang", "YUS"),
    createFlyGoCity("花土沟", "huatugou", "HTG"),
    createFlyGoCity("玛沁", "maqin", "MQG"),
    createFlyGoCity("久治", "jiuzhi", "JZH"),
    createFlyGoCity("祁连", "qilian", "QLN"),

    // 内蒙古自治区城市
    createFlyGoCity("呼和浩特", "huhehaote", "HET"),
    createFlyGoCity("包头", "baotou", "BAV"),
    createFlyGoCity("乌海", "wuhai", "WUA"),
    createFlyGoCity("赤峰", "chifeng", "CIF"),
    createFlyGoCity("通辽", "tongliao", "TGO"),
    createFlyGoCity("鄂尔多斯", "eerduosi", "DSN"),
    createFlyGoCity("呼伦贝尔", "hulunbeier", "HLD"),
    createFlyGoCity("巴彦淖尔", "bayannao'er", "RLK"),
    createFlyGoCity("乌兰察布", "wulanchabu", "UCB"),
    createFlyGoCity("兴安盟", "xing'anmeng", "XAM"),
    createFlyGoCity("锡林郭勒", "xilinguole", "XIL"),
    createFlyGoCity("阿拉善", "alashan", "AXF"),

    // 内蒙古自治区市县
    createFlyGoCity("满洲里", "manzhouli", "NZH"),
    createFlyGoCity("二连浩特", "erlianhaote", "ERL"),
    createFlyGoCity("海拉尔", "hailaer", "HLD"),
    createFlyGoCity("锡林浩特", "xilinhaote", "XIL"),
    createFlyGoCity("霍林郭勒", "huolinguole", "HLL"),
    createFlyGoCity("扎兰屯", "zhalentun", "ZLN"),
    createFlyGoCity("乌兰浩特", "wulanhaote", "HLH"),
    createFlyGoCity("阿尔山", "aershan", "YIE"),
    createFlyGoCity("额济纳旗", "ejinaqi", "EJN"),
    createFlyGoCity("乌海湖", "wuhaihu", "WUA"),

    // 山西省城市 (11个)
    createFlyGoCity("太原", "taiyuan", "TYN"),
    createFlyGoCity("大同", "datong", "DAT"),
    createFlyGoCity("阳泉", "yangquan", "YQU"),
    createFlyGoCity("长治", "changzhi", "CIH"),
    createFlyGoCity("晋城", "jincheng", "JCF"),
    createFlyGoCity("朔州", "shuozhou", "DAT"),
    createFlyGoCity("晋中", "jinzhong", "JZG"),
    createFlyGoCity("运城", "yuncheng", "YCU"),
    createFlyGoCity("忻州", "xinzhou", "WUT"),
    createFlyGoCity("临汾", "linfen", "LFQ"),
    createFlyGoCity("吕梁", "lvliang", "LLV"),

    // 山西省县市
    createFlyGoCity("忻州五台山", "xinzhouwutaishan", "WUT"),
    createFlyGoCity("长治王村", "changzhiwangcun", "CIH"),

    // 河北省城市 (11个)
    createFlyGoCity("石家庄", "shijiazhuang", "SJW"),
    createFlyGoCity("秦皇岛", "qinhuangdao", "SHP"),
    createFlyGoCity("唐山", "tangshan", "TVS"),
    createFlyGoCity("邯郸", "handan", "HDG"),
    createFlyGoCity("邢台", "xingtai", "XNT"),
    createFlyGoCity("保定", "baoding", "BDQ"),
    createFlyGoCity("张家口", "zhangjiakou", "ZQZ"),
    createFlyGoCity("承德", "chengde", "CDE"),
    createFlyGoCity("沧州", "cangzhou", "CZJ"),
    createFlyGoCity("廊坊", "langfang", "LFS"),
    createFlyGoCity("衡水", "hengshui", "HSH"),

    // 河北省县市
    createFlyGoCity("承德普宁", "chengdepuning", "CDE"),
    createFlyGoCity("邯郸马头", "handanmatou", "HDG"),

    // 黑龙江省城市 (13个)
    createFlyGoCity("哈尔滨", "haerbin", "HRB"),
    createFlyGoCity("齐齐哈尔", "qiqiha'er", "NDG"),
    createFlyGoCity("鸡西", "jixi", "JXA"),
    createFlyGoCity("鹤岗", "hegang", "HGG"),
    createFlyGoCity("双鸭山", "shuangyashan", "SSY"),
    createFlyGoCity("大庆", "daqing", "DQA"),
    createFlyGoCity("伊春", "yichun", "LDS"),
    createFlyGoCity("佳木斯", "jiamusi", "JMU"),
    createFlyGoCity("七台河", "qitaihe", "QTH"),
    createFlyGoCity("牡丹江", "mudanjiang", "MDG"),
    createFlyGoCity("黑河", "heihe", "HEK"),
    createFlyGoCity("绥化", "suihua", "HRB"),
    createFlyGoCity("大兴安岭", "daxing'anling", "DXG"),

    // 黑龙江省县市
    createFlyGoCity("漠河", "mohe", "OHE"),
    createFlyGoCity("抚远", "fuyuan", "FYJ"),
    createFlyGoCity("建三江", "jiansanjiang", "JSJ"),
    createFlyGoCity("五大连池", "wudalianchi", "DTU"),
    createFlyGoCity("加格达奇", "jiagedaqi", "JGD"),
    createFlyGoCity("嫩江", "nenjiang", "NJW"),
    createFlyGoCity("虎林", "hulin", "HUI"),

    // 吉林省城市
    createFlyGoCity("长春", "changchun", "CGQ"),
    createFlyGoCity("四平", "siping", "SIP"),
    createFlyGoCity("辽源", "liaoyuan", "LYY"),
    createFlyGoCity("通化", "tonghua", "TNH"),
    createFlyGoCity("白山", "baishan", "NBS"),
    createFlyGoCity("松原", "songyuan", "YSQ"),
    createFlyGoCity("白城", "baicheng", "DBC"),
    createFlyGoCity("延边", "yanbian", "YNJ"),

    // 吉林省县市
    createFlyGoCity("延吉", "yanji", "YNJ"),
    createFlyGoCity("珲春", "hunchun", "HCN"),
    createFlyGoCity("长白山", "changbaishan", "NBS"),
    createFlyGoCity("通化三源浦", "tonghuasanyuanpu", "TNH"),
    createFlyGoCity("白城长安", "baichengchang'an", "DBC"),

    // 安徽省城市 (16个)
    createFlyGoCity("合肥", "hefei", "HFE"),
    createFlyGoCity("芜湖", "wuhu", "WHA"),
    createFlyGoCity("蚌埠", "bengbu", "BFU"),
    createFlyGoCity("淮南", "huainan", "HNN"),
    createFlyGoCity("马鞍山", "maanshan", "MAS"),
    createFlyGoCity("淮北", "huaibei", "HBB"),
    createFlyGoCity("铜陵", "tongling", "JUH"),
    createFlyGoCity("安庆", "anqing", "AQG"),
    createFlyGoCity("黄山", "huangshan", "TXN"),
    createFlyGoCity("滁州", "chuzhou", "CHZ"),
    createFlyGoCity("阜阳", "fuyang", "FUG"),
    createFlyGoCity("宿州", "suzhou", "SZV"),
    createFlyGoCity("六安", "lu'an", "HFE"),
    createFlyGoCity("亳州", "bozhou", "BZF"),
    createFlyGoCity("池州", "chizhou", "JUH"),
    createFlyGoCity("宣城", "xuancheng", "XNC"),

    // 安徽省县
    createFlyGoCity("黄山屯溪", "huangshantunxi", "TXN"),
    createFlyGoCity("阜阳西关", "fuyangxiguan", "FUG"),

    // 江西省城市
    createFlyGoCity("南昌", "nanchang", "KHN"),
    createFlyGoCity("景德镇", "jingdezhen", "JDZ"),
    createFlyGoCity("萍乡", "pingxiang", "PXG"),
    createFlyGoCity("九江", "jiujiang", "JIU"),
    createFlyGoCity("新余", "xinyu", "XYY"),
    createFlyGoCity("鹰潭", "yingtan", "YIC"),
    createFlyGoCity("赣州", "ganzhou", "KOW"),
    createFlyGoCity("吉安", "ji'an", "KNC"),
    createFlyGoCity("宜春", "yichun", "YIC"),
    createFlyGoCity("抚州", "fuzhou", "FZH"),
    createFlyGoCity("上饶", "shangrao", "SQD"),

    // 江西省县市
    createFlyGoCity("赣州黄金", "ganzhouhuangjin", "KOW"),
    createFlyGoCity("九江庐山", "jiujianglushan", "JIU"),
    createFlyGoCity("宜春明月山", "yichunmingyueshan", "YIC")
)

/**
 * 创建 FlyGo 城市对象
 */
private fun createFlyGoCity(name: String, pinyin: String, code: String): City {
    // 拼音首字母大写作为索引键，不在 A-Z 范围内时使用 "#"
    val key = pinyin.firstOrNull()?.uppercaseChar()?.toString() ?: "#"
    // The tag comes from the first character of the raw pinyin, uppercased, and it is kept only if
    // it falls in the String range "A".."Z". The key is always a single character, so this
    // comparison between strings works the same as comparing characters. For example, "beijing"
    // gives "B", which is in range, so the tag is "B". An empty pinyin makes firstOrNull return
    // null, so the key is already "#". A leading digit such as "1" sorts before "A", and a
    // non-Latin letter sorts outside the range, so both end up with the tag "#". Lowercasing
    // affects only the stored pinyin. Apostrophes, as in "bo'ertala", are kept.
    return City(
        name = name,
        pinyin = pinyin.lowercase(),
        tag = key.takeIf { it in "A".."Z" } ?: "#",
        airportCode = code
    )
}

/**
 * 根据名称获取 FlyGo 城市
 */
fun getFlyGoCity(name: String): City? {
    // Each call rebuilds the whole list through getFlyGoCities, running createFlyGoCity once per
    // entry, and then scans it from the start. The scan uses exact, case-sensitive equality on the
    // Chinese name only, never on pinyin or airport code. For example, "北京" returns the PEK entry,
    // while "beijing" or "PEK" returns null, as does any name that is not listed. If two entries
    // had the same name, find would return the first one in list order. Repeated lookups pay the
    // full rebuild cost every time, because nothing is cached.
    return getFlyGoCities().find { it.name == name }
}
