package com.miroto.flygo;

/**
 * Ids rise with the name order shown and share one numbering with com.miroto.base2.R$drawable. For
 * example, bg_loading_dialog (2131165456) falls between bg and bh here, and
 * black_round_btn_selector (2131165462) falls between bl and bm. The values are not contiguous, so
 * no id can be computed from a neighbour's by adding an offset.
 */
public final class R$drawable {
  public static int about_logo = 2131165303;

  public static int ad = 2131165304;

  public static int ae = 2131165305;

  public static int af = 2131165306;

  public static int ag = 2131165307;

  public static int ai = 2131165308;

  public static int al = 2131165309;

  public static int am = 2131165310;

  /**
   * This skips from am's 2131165310 to 2131165344. No field here or in base2's class uses the ids
   * between.
   */
  public static int ao = 2131165344;

  public static int aq = 2131165345;

  public static int ar = 2131165346;

  public static int as = 2131165347;

  public static int at = 2131165348;

  public static int au = 2131165349;

  public static int aw = 2131165352;

  public static int ax = 2131165353;

  public static int az = 2131165354;

  public static int ba = 2131165355;

  public static int bb = 2131165356;

  public static int bd = 2131165357;

  public static int be = 2131165453;

  public static int bf = 2131165454;

  public static int bg = 2131165455;

  public static int bh = 2131165458;

  public static int bi = 2131165459;

  public static int bj = 2131165460;

  public static int bl = 2131165461;

  public static int bm = 2131165463;

  public static int bn = 2131165464;

  public static int bo = 2131165465;

  public static int bq = 2131165466;

  public static int br = 2131165467;

  public static int bs = 2131165468;

  public static int bt = 2131165469;

  public static int bv = 2131165478;

  public static int bw = 2131165479;

  public static int by = 2131165480;

  public static int bz = 2131165481;

  public static int ca = 2131165482;

  public static int cc = 2131165483;

  public static int cd = 2131165484;

  public static int cf = 2131165485;

  public static int cg = 2131165486;

  public static int ch = 2131165487;

  public static int ci = 2131165488;

  public static int ck = 2131165489;

  public static int cl = 2131165490;

  public static int cm = 2131165491;

  public static int cn = 2131165492;

  public static int co = 2131165493;

  public static int cr = 2131165494;

  public static int cu = 2131165495;

  public static int cv = 2131165496;

  public static int cw = 2131165497;

  public static int cx = 2131165498;

  public static int cy = 2131165499;

  public static int cz = 2131165500;

  public static int de = 2131165501;

  public static int dj = 2131165508;

  public static int dk = 2131165509;

  public static int dm = 2131165510;

  public static int dz = 2131165546;

  public static int ec = 2131165547;

  public static int ee = 2131165548;

  public static int eg = 2131165549;

  public static int eh = 2131165550;

  public static int er = 2131165551;

  public static int es = 2131165552;

  public static int et = 2131165553;

  public static int eu = 2131165554;

  public static int fi = 2131165556;

  public static int fj = 2131165557;

  public static int fk = 2131165558;

  public static int fm = 2131165559;

  public static int fo = 2131165560;

  public static int fr = 2131165561;

  public static int ga = 2131165562;

  public static int gb = 2131165563;

  public static int gb_eng = 2131165564;

  public static int gb_nir = 2131165565;

  public static int gb_sct = 2131165566;

  public static int gb_wls = 2131165567;

  public static int gd = 2131165568;

  public static int ge = 2131165571;

  public static int gf = 2131165572;

  public static int gg = 2131165573;

  public static int gh = 2131165574;

  public static int gi = 2131165575;

  public static int gl = 2131165576;

  public static int gm = 2131165577;

  public static int gn = 2131165578;

  public static int gp = 2131165579;

  public static int gq = 2131165580;

  public static int gr = 2131165581;

  public static int gs = 2131165582;

  public static int gt = 2131165583;

  public static int gu = 2131165584;

  public static int gw = 2131165585;

  public static int gy = 2131165586;

  public static int hk = 2131165588;

  public static int hm = 2131165589;

  public static int hn = 2131165590;

  public static int home_bg_launcher = 2131165591;

  public static int home_bg_launcher_color = 2131165592;

  public static int hr = 2131165593;

  public static int ht = 2131165594;

  public static int hu = 2131165595;

  public static int ic_do = 2131165605;

  public static int ic_in = 2131165606;

  public static int ic_is = 2131165607;

  public static int ic_launcher_adaptive = 2131165609;

  public static int ic_launcher_inset = 2131165610;

  public static int id = 2131165620;

  public static int ie = 2131165621;

  public static int il = 2131165622;

  public static int im = 2131165623;

  public static int io = 2131165625;

  public static int iq = 2131165626;

  public static int ir = 2131165627;

  public static int it = 2131165628;

  public static int je = 2131165629;

  public static int jm = 2131165630;

  public static int jo = 2131165631;

  public static int jp = 2131165632;

  public static int ke = 2131165633;

  public static int kg = 2131165634;

  public static int kh = 2131165635;

  public static int ki = 2131165636;

  public static int km = 2131165637;

  public static int kn = 2131165638;

  public static int kp = 2131165639;

  public static int kr = 2131165640;

  /**
   * Another gap, from kr's 2131165640 to 2131165895.
   */
  public static int kw = 2131165895;

  public static int ky = 2131165896;

  public static int kz = 2131165897;

  public static int la = 2131165898;

  public static int lb = 2131165899;

  public static int lc = 2131165900;

  public static int li = 2131165901;

  public static int lk = 2131165904;

  public static int lr = 2131165905;

  public static int ls = 2131165906;

  public static int lt = 2131165907;

  public static int lu = 2131165908;

  public static int lv = 2131165909;

  public static int ly = 2131165910;

  public static int ma = 2131165922;

  public static int mc = 2131165933;

  public static int md = 2131165934;

  public static int me = 2131165935;

  public static int mf = 2131165936;

  public static int mg = 2131165937;

  public static int mh = 2131165938;

  public static int mk = 2131165939;

  public static int ml = 2131165940;

  public static int mm = 2131165941;

  public static int mn = 2131165942;

  public static int mo = 2131165943;

  public static int mp = 2131165944;

  public static int mq = 2131165945;

  public static int mr = 2131165946;

  public static int ms = 2131165947;

  public static int mt = 2131165948;

  public static int mu = 2131165986;

  public static int mv = 2131165987;

  public static int mw = 2131165988;

  public static int mx = 2131165989;

  public static int my = 2131165990;

  public static int mz = 2131165991;

  public static int na = 2131165992;

  public static int nc = 2131165994;

  public static int ne = 2131165995;

  public static int nf = 2131165996;

  public static int ng = 2131165997;

  public static int ni = 2131165998;

  public static int nl = 2131165999;

  public static int no = 2131166000;

  public static int np = 2131166014;

  public static int nr = 2131166015;

  public static int nu = 2131166016;

  public static int nz = 2131166017;

  public static int om = 2131166018;

  public static int pa = 2131166019;

  public static int pe = 2131166020;

  public static int pf = 2131166021;

  public static int pg = 2131166022;

  public static int ph = 2131166023;

  public static int pk = 2131166024;

  public static int pl = 2131166025;

  public static int pm = 2131166026;

  public static int pn = 2131166027;

  public static int pr = 2131166028;

  public static int ps = 2131166029;

  public static int pt = 2131166030;

  public static int pw = 2131166031;

  public static int py = 2131166032;

  public static int qa = 2131166033;

  public static int re = 2131166034;

  public static int ro = 2131166036;

  public static int rs = 2131166037;

  public static int ru = 2131166038;

  public static int rw = 2131166039;

  public static int sa = 2131166040;

  public static int sb = 2131166041;

  public static int sc = 2131166042;

  public static int sd = 2131166043;

  /**
   * The ids jump from sd's 2131166043 to 2131166173.
   */
  public static int se = 2131166173;

  public static int sg = 2131166174;

  public static int sh = 2131166175;

  public static int si = 2131166176;

  public static int sj = 2131166177;

  public static int sk = 2131166178;

  public static int sl = 2131166179;

  public static int sm = 2131166180;

  public static int sn = 2131166181;

  public static int so = 2131166182;

  public static int sr = 2131166183;

  public static int ss = 2131166184;

  public static int st = 2131166185;

  public static int sv = 2131166186;

  public static int sx = 2131166187;

  public static int sy = 2131166188;

  public static int sz = 2131166189;

  public static int tc = 2131166190;

  public static int td = 2131166191;

  public static int tf = 2131166193;

  public static int tg = 2131166194;

  public static int th = 2131166195;

  public static int tj = 2131166196;

  public static int tk = 2131166197;

  public static int tl = 2131166198;

  public static int tm = 2131166199;

  public static int tn = 2131166200;

  public static int to = 2131166201;

  public static int tr = 2131166204;

  public static int tt = 2131166205;

  /**
   * The ids jump from tt's 2131166205 to 2131166362.
   */
  public static int tv = 2131166362;

  public static int tw = 2131166363;

  public static int tz = 2131166364;

  public static int ua = 2131166365;

  public static int ug = 2131166385;

  public static int um = 2131166386;

  public static int us = 2131166387;

  public static int uy = 2131166388;

  public static int uz = 2131166389;

  public static int va = 2131166390;

  public static int vc = 2131166391;

  public static int ve = 2131166392;

  public static int vg = 2131166393;

  public static int vi = 2131166394;

  public static int vn = 2131166396;

  public static int vu = 2131166397;

  public static int wf = 2131166398;

  public static int world = 2131166399;

  public static int ws = 2131166400;

  public static int xk = 2131166401;

  public static int ye = 2131166402;

  public static int yt = 2131166403;

  public static int za = 2131166404;

  public static int zm = 2131166405;

  public static int zw = 2131166406;

  private R$drawable() {}
}
