/*
 * Applies a fixed sequence of bitwise AND, OR, XOR and complement steps to the many fields of one
 * shared i object, through the j callback b. The v object holds only a reference to that i object,
 * so every result of a call stays in its fields. The next call, or any other holder of the same
 * object, starts from what this call wrote. The byte arrays passed to b play no part. Fields are
 * overwritten and reused as scratch values inside the sequence, so the statements must run in
 * exactly the given order.
 */
package com.google.android.gms.c;

/**
 * Implements j by handing all work to the referenced state object. It has no other fields, so
 * several instances built over one i object behave identically and all change the same values.
 */
final class v implements j {
    /**
     * The state object that b reads and writes. Being final, it binds a v to one i for its whole
     * life. Only the reference is held, so updates made here are seen by all other code holding
     * the same object.
     */
    final i add;

    /**
     * Stores the given reference as is. A null is accepted here, but then the first field access
     * in b throws NullPointerException.
     */
    v(i cipherState) {
        this.add = cipherState;
    }

    /** Runs one round of the bitwise mixing network over the shared state; the arrays are not read. */
    @Override
    public final void b(byte[] in, byte[] out) {
        // Zq is rebuilt from scratch: ZP & aaD, then mixed with abY and aaf, then masked by the
        // complement of abJ. Here x ^ -1 flips every bit, so a & (b ^ -1) keeps the bits of a that
        // are clear in b; for example 0b1100 & ~0b1010 = 0b0100. The repeated cipherState =
        // this.add only re-reads the same reference, so cipherState.X op= Y acts exactly like
        // this.add.X op= Y.
        this.add.Zq = this.add.ZP & this.add.aaD;
        i cipherState = this.add;
        cipherState.Zq ^= this.add.abY;
        cipherState = this.add;
        cipherState.Zq |= this.add.aaf;
        cipherState = this.add;
        cipherState.Zq &= this.add.abJ ^ -1;
        // acK serves as a temporary: ZP with Zt's bits cleared, xored with aan, then folded into
        // acd, which in turn updates Zq. Whatever acK held before is lost here, so anything that
        // needs that value must read it earlier.
        this.add.acK = this.add.ZP & (this.add.Zt ^ -1);
        this.add.acK ^= this.add.aan;
        cipherState = this.add;
        cipherState.acd ^= this.add.acK;
        cipherState = this.add;
        cipherState.Zq ^= this.add.acd;
        // acO is masked against ZP using the value acO held when the method was entered, so the
        // result depends on earlier state. It then flows through acR into abX and from abX into
        // acH.
        this.add.acO = this.add.ZP & (this.add.acO ^ -1);
        cipherState = this.add;
        cipherState.acO ^= this.add.acR;
        cipherState = this.add;
        cipherState.abX ^= this.add.acO;
        cipherState = this.add;
        cipherState.acH ^= this.add.abX;
        // abX is overwritten right after acH absorbed it. Moving this above that xor would fold
        // the new value into acH instead of the old one. The ZP & ~Zt term computed for acK above
        // is recomputed here rather than shared.
        this.add.abX = this.add.ZP & (this.add.Zt ^ -1);
        cipherState = this.add;
        cipherState.abX ^= this.add.aaD;
        cipherState = this.add;
        cipherState.abl ^= this.add.abX;
        cipherState = this.add;
        cipherState.ach ^= this.add.abl;
        // This follows the same temp-then-fold pattern. ZP & ~aan goes into aah, and the new aah
        // is xored into aaB.
        this.add.abl = this.add.ZP & (this.add.aan ^ -1);
        cipherState = this.add;
        cipherState.aah ^= this.add.abl;
        cipherState = this.add;
        cipherState.aaB ^= this.add.aah;
        // abY is narrowed by ZP, mixed with acN and pushed into acB. Only after that is it
        // narrowed again by aaf and mixed with aaI, so acB sees the intermediate abY, not the
        // final one.
        this.add.abY = this.add.ZP & this.add.abY;
        cipherState = this.add;
        cipherState.abY ^= this.add.acN;
        cipherState = this.add;
        cipherState.acB ^= this.add.abY;
        this.add.abY = this.add.aaf & this.add.abY;
        cipherState = this.add;
        cipherState.abY ^= this.add.aaI;
        // acT is toggled by ZP before its complement is taken on the next line. With acT = 0b0110
        // and ZP = 0b0011, the toggle gives 0b0101, and the complement has 0b1010 in those bits
        // before aaf masks it.
        this.add.acT ^= this.add.ZP;
        this.add.acT = this.add.aaf & (this.add.acT ^ -1);
        cipherState = this.add;
        cipherState.acT ^= this.add.abM;
        this.add.acT |= this.add.abJ;
        cipherState = this.add;
        cipherState.acT ^= this.add.acB;
        cipherState = this.add;
        // A chain of xors carries abH through abN, abm and aaT into Zu. Each target keeps its old
        // bits and adds the new ones, so Zu afterwards depends on the values all four of those
        // fields held before.
        cipherState.abN ^= this.add.abH;
        cipherState = this.add;
        cipherState.abm ^= this.add.abN;
        cipherState = this.add;
        cipherState.aaT ^= this.add.abm;
        cipherState = this.add;
        cipherState.Zu ^= this.add.aaT;
        // Zu and ZK feed a small two-input block. aaT = ZK | Zu, and abN = aaT & ~ZK keeps only
        // the bits set in Zu and clear in ZK. For ZK = 0b1100 and Zu = 0b1010, aaT = 0b1110 and
        // abN = 0b0010.
        this.add.aaT = this.add.ZK | this.add.Zu;
        this.add.abm = this.add.aaa | this.add.aaT;
        this.add.abN = this.add.aaT & (this.add.ZK ^ -1);
        this.add.aaT &= this.add.aaa ^ -1;
        cipherState = this.add;
        cipherState.aaT ^= this.add.Zu;
        // abH = Zu & ZK (0b1000 in the example above) is the shared term read by acB, abN, abM,
        // aaI and acN below. abH is replaced a few steps later, so all of those must read it
        // first.
        this.add.abH = this.add.Zu & this.add.ZK;
        this.add.acB = this.add.aaa | this.add.abH;
        cipherState = this.add;
        cipherState.acB ^= this.add.abN;
        cipherState = this.add;
        cipherState.acy ^= this.add.acB;
        this.add.abN = this.add.aaa | this.add.abH;
        cipherState = this.add;
        cipherState.abN ^= this.add.abH;
        this.add.abM = this.add.abH & (this.add.aaa ^ -1);
        this.add.aaI = this.add.aaa | this.add.abH;
        this.add.aaI = this.add.ZS & this.add.aaI;
        // acN = (abH & ~aaa) ^ abH reduces to abH & aaa. Xoring away the bits of abH that are
        // clear in aaa leaves only those set in aaa. The complement of that is then masked by ZS.
        this.add.acN = this.add.abH & (this.add.aaa ^ -1);
        cipherState = this.add;
        cipherState.acN ^= this.add.abH;
        this.add.acN = this.add.ZS & (this.add.acN ^ -1);
        // abH is reused for acn & ~Zu, the seed of a block driven by ZW, abG and aao. From here on
        // the earlier abH value no longer exists.
        this.add.abH = this.add.acn & (this.add.Zu ^ -1);
        cipherState = this.add;
        cipherState.aam ^= this.add.abH;
        cipherState = this.add;
        cipherState.aam |= this.add.abG;
        this.add.aah = this.add.ZW & (this.add.abH ^ -1);
        cipherState = this.add;
        cipherState.aah ^= this.add.abH;
        this.add.aah &= this.add.abG ^ -1;
        // abl is set to ZW & ~abH twice. The first copy is xored with Zu and consumed by aam. The
        // second copy, made just below, stays untouched until it is xored with abc much further
        // down.
        this.add.abl = this.add.ZW & (this.add.abH ^ -1);
        cipherState = this.add;
        cipherState.abl ^= this.add.Zu;
        cipherState = this.add;
        cipherState.aam ^= this.add.abl;
        this.add.abl = this.add.ZW & (this.add.abH ^ -1);
        // abX = Zu | abH feeds aaD, ZR and acO before it is narrowed by ZW. Those three reads must
        // stay above the narrowing.
        this.add.abX = this.add.Zu | this.add.abH;
        this.add.aaD = this.add.abX & (this.add.abG ^ -1);
        cipherState = this.add;
        cipherState.ZR ^= this.add.abX;
        this.add.acO = this.add.abX ^ this.add.ZW;
        this.add.abX = this.add.ZW & this.add.abX;
        cipherState = this.add;
        cipherState.abX ^= this.add.abH;
        this.add.acR = this.add.abX & (this.add.abG ^ -1);
        this.add.acd = this.add.ZW & (this.add.Zu ^ -1);
        this.add.acK = this.add.abG | this.add.acd;
        cipherState = this.add;
        cipherState.acK ^= this.add.acO;
        cipherState = this.add;
        cipherState.acK |= this.add.aao;
        // acO now holds Zu ^ ZK, the bits where the two differ. It is the common input to aap,
        // acz, abm, abN and abM in the following steps.
        this.add.acO = this.add.Zu ^ this.add.ZK;
        this.add.aap = this.add.acO & (this.add.aaa ^ -1);
        cipherState = this.add;
        cipherState.aap ^= this.add.Zu;
        this.add.acz = this.add.ZS & (this.add.acO ^ -1);
        cipherState = this.add;
        cipherState.acz ^= this.add.aaT;
        this.add.acz = this.add.aaV & (this.add.acz ^ -1);
        cipherState = this.add;
        cipherState.abm ^= this.add.acO;
        this.add.abm = this.add.ZS & (this.add.abm ^ -1);
        cipherState = this.add;
        cipherState.abm ^= this.add.aap;
        this.add.aap = this.add.acO & (this.add.aaa ^ -1);
        cipherState = this.add;
        cipherState.aap ^= this.add.ZK;
        this.add.aaT = this.add.ZS & (this.add.aap ^ -1);
        cipherState = this.add;
        cipherState.aaT ^= this.add.Zu;
        this.add.aaT = this.add.aaV & this.add.aaT;
        cipherState = this.add;
        cipherState.aaT ^= this.add.acy;
        this.add.aap = this.add.ZS & (this.add.aap ^ -1);
        cipherState = this.add;
        cipherState.aap ^= this.add.abN;
        this.add.aap = this.add.aaV & (this.add.aap ^ -1);
        this.add.abN = this.add.ZS & (this.add.acO ^ -1);
        cipherState = this.add;
        cipherState.abN ^= this.add.acB;
        this.add.abN = this.add.aaV & this.add.abN;
        cipherState = this.add;
        cipherState.abN ^= this.add.abm;
        // abm = abG | abN and abN &= abG split abN along abG: abm keeps the union and abN the
        // intersection. abm reads abN before the mask, so the two lines cannot swap.
        this.add.abm = this.add.abG | this.add.abN;
        this.add.abN &= this.add.abG;
        cipherState = this.add;
        cipherState.abM ^= this.add.acO;
        cipherState = this.add;
        cipherState.acN ^= this.add.abM;
        cipherState = this.add;
        cipherState.acz ^= this.add.acN;
        this.add.acN = this.add.abG | this.add.acz;
        cipherState = this.add;
        cipherState.acN ^= this.add.aaT;
        cipherState = this.add;
        // abt takes the combined acN, and acN is then replaced by abe ^ abt using the updated abt.
        // This acN is next read only in the block near the end that is driven by abk.
        cipherState.abt ^= this.add.acN;
        cipherState = this.add;
        cipherState.acN = this.add.abe ^ this.add.abt;
        cipherState = this.add;
        cipherState.acz &= this.add.abG;
        cipherState = this.add;
        cipherState.acz ^= this.add.aaT;
        cipherState = this.add;
        cipherState.acx ^= this.add.acz;
        cipherState = this.add;
        // acx, just updated, drives the next group. abE, Zv, aav and aaU are each masked by acx or
        // its complement and then mixed into aae, aaV, ZU and aaU.
        cipherState.abE &= this.add.acx;
        cipherState = this.add;
        cipherState.abE ^= this.add.abQ;
        cipherState = this.add;
        cipherState.aae ^= this.add.abE;
        this.add.abE = this.add.acx ^ this.add.aab;
        this.add.abQ = this.add.aab & this.add.acx;
        this.add.Zv = this.add.acx & (this.add.Zv ^ -1);
        cipherState = this.add;
        cipherState.Zv ^= this.add.acG;
        cipherState = this.add;
        cipherState.aaV ^= this.add.Zv;
        // Zv and acG receive the same value, aab & ~acx. Their old values were consumed just
        // above, so these assignments have to stay after those reads.
        this.add.Zv = this.add.aab & (this.add.acx ^ -1);
        this.add.acG = this.add.aab & (this.add.acx ^ -1);
        this.add.aav = this.add.acx & (this.add.aav ^ -1);
        cipherState = this.add;
        cipherState.aav ^= this.add.acF;
        cipherState = this.add;
        cipherState.ZU ^= this.add.aav;
        this.add.aav = this.add.aab & this.add.acx;
        cipherState = this.add;
        // aaU is masked by ~acx and then xored with acF and with acn. Both are plain xors, so the
        // order of those two steps does not change the result.
        cipherState.aaU &= this.add.acx ^ -1;
        cipherState = this.add;
        cipherState.aaU ^= this.add.acF;
        cipherState = this.add;
        cipherState.aaU ^= this.add.acn;
        cipherState = this.add;
        cipherState.aaI ^= this.add.abM;
        cipherState = this.add;
        cipherState.aap ^= this.add.aaI;
        cipherState = this.add;
        cipherState.abm ^= this.add.aap;
        cipherState = this.add;
        // ZX receives abm and then gates ach, acH, aaB and abY. Those updates therefore must
        // follow this step.
        cipherState.ZX ^= this.add.abm;
        cipherState = this.add;
        cipherState.ach &= this.add.ZX;
        cipherState = this.add;
        cipherState.ach ^= this.add.aaF;
        cipherState = this.add;
        cipherState.acu ^= this.add.ach;
        cipherState = this.add;
        cipherState.acH &= this.add.ZX;
        cipherState = this.add;
        cipherState.acH ^= this.add.acT;
        cipherState = this.add;
        cipherState.Zw ^= this.add.acH;
        this.add.aaB = this.add.ZX & (this.add.aaB ^ -1);
        cipherState = this.add;
        cipherState.aaB ^= this.add.aaL;
        cipherState = this.add;
        cipherState.aak ^= this.add.aaB;
        // Four fields start from the same value, aak & ZU. Each is later changed on its own (acT
        // by aac, aaL by acA, acH by abl, aaB by aco), so they are not interchangeable after this
        // point.
        this.add.aaB = this.add.aak & this.add.ZU;
        this.add.aaL = this.add.aak & this.add.ZU;
        this.add.acH = this.add.aak & this.add.ZU;
        this.add.acT = this.add.aak & this.add.ZU;
        this.add.abY = this.add.ZX & (this.add.abY ^ -1);
        cipherState = this.add;
        cipherState.abY ^= this.add.Zq;
        cipherState = this.add;
        cipherState.ZK ^= this.add.abY;
        this.add.abY = this.add.aaV | this.add.ZK;
        cipherState = this.add;
        cipherState.abN ^= this.add.aap;
        cipherState = this.add;
        // aci is the gate for a long run of updates. abz, aax, acI, abf, aat, acE, abn, acA, abi,
        // ZI, abV and acQ are each combined with aci or its complement, and most of them then with
        // Zr. All of them depend on aci's new value.
        cipherState.aci ^= this.add.abN;
        cipherState = this.add;
        cipherState.abz &= this.add.aci;
        cipherState = this.add;
        cipherState.abz ^= this.add.acE;
        cipherState = this.add;
        cipherState.aax &= this.add.aci;
        cipherState = this.add;
        cipherState.aax ^= this.add.abi;
        cipherState = this.add;
        // Clearing Zr's bits before xoring in abz means that, wherever Zr is set, aax ends up
        // equal to abz's bits. Elsewhere aax mixes its aci-gated value with abz.
        cipherState.aax &= this.add.Zr ^ -1;
        cipherState = this.add;
        cipherState.aax ^= this.add.abz;
        this.add.abz = this.add.aci & (this.add.aaS ^ -1);
        cipherState = this.add;
        cipherState.abz ^= this.add.acI;
        cipherState = this.add;
        cipherState.abz |= this.add.Zr;
        this.add.acI = this.add.aci & (this.add.acb ^ -1);
        cipherState = this.add;
        cipherState.acI ^= this.add.ZI;
        cipherState = this.add;
        cipherState.acI |= this.add.Zr;
        this.add.abf = this.add.aci & (this.add.abf ^ -1);
        cipherState = this.add;
        cipherState.abf ^= this.add.acb;
        cipherState = this.add;
        cipherState.abf &= this.add.Zr;
        cipherState = this.add;
        cipherState.aat &= this.add.aci;
        cipherState = this.add;
        cipherState.aat ^= this.add.aad;
        cipherState = this.add;
        cipherState.acE |= this.add.aci;
        cipherState = this.add;
        cipherState.acE ^= this.add.aaS;
        cipherState = this.add;
        cipherState.abz ^= this.add.acE;
        cipherState = this.add;
        cipherState.abf ^= this.add.acE;
        cipherState = this.add;
        // abn is xored with aci only to be folded into acI. It is reassigned from abG and acd
        // further down, so its role here is an intermediate one.
        cipherState.abn ^= this.add.aci;
        cipherState = this.add;
        cipherState.acI ^= this.add.abn;
        cipherState = this.add;
        cipherState.acA &= this.add.aci;
        cipherState = this.add;
        cipherState.acA ^= this.add.abi;
        cipherState = this.add;
        cipherState.acA |= this.add.Zr;
        cipherState = this.add;
        cipherState.acA ^= this.add.aat;
        this.add.aat = this.add.ZI & (this.add.aci ^ -1);
        cipherState = this.add;
        cipherState.aat |= this.add.Zr;
        this.add.abi = this.add.aci & (this.add.abi ^ -1);
        cipherState = this.add;
        cipherState.abi ^= this.add.abg;
        cipherState = this.add;
        cipherState.aat ^= this.add.abi;
        this.add.abi = this.add.aci & (this.add.ZN ^ -1);
        cipherState = this.add;
        cipherState.abi ^= this.add.aaJ;
        cipherState = this.add;
        cipherState.abi &= this.add.Zr ^ -1;
        cipherState = this.add;
        // ZI is toggled by aci and read once, by abi, before being reassigned from ZW and acr.
        cipherState.ZI ^= this.add.aci;
        cipherState = this.add;
        cipherState.abi ^= this.add.ZI;
        this.add.abV = this.add.aci & (this.add.abV ^ -1);
        cipherState = this.add;
        cipherState.abV ^= this.add.acr;
        cipherState = this.add;
        cipherState.abV |= this.add.Zr;
        cipherState = this.add;
        cipherState.acQ &= this.add.aci;
        cipherState = this.add;
        cipherState.acQ ^= this.add.acS;
        cipherState = this.add;
        cipherState.abV ^= this.add.acQ;
        // acQ and acS start from the same term, ZW & ~Zu. acQ is kept for a later xor with abc,
        // while acS is extended with abH, abG, abg, aao and aam.
        this.add.acQ = this.add.ZW & (this.add.Zu ^ -1);
        this.add.acS = this.add.ZW & (this.add.Zu ^ -1);
        cipherState = this.add;
        cipherState.acS ^= this.add.abH;
        this.add.acS &= this.add.abG ^ -1;
        // acr = acn | Zu, and ZI, aaJ and abH are then each set to ZW & ~acr. aaJ adds the old
        // abH, so it must run before abH itself is replaced and xored with acr.
        this.add.acr = this.add.acn | this.add.Zu;
        this.add.ZI = this.add.ZW & (this.add.acr ^ -1);
        this.add.aaJ = this.add.ZW & (this.add.acr ^ -1);
        cipherState = this.add;
        cipherState.aaJ ^= this.add.abH;
        this.add.abH = this.add.ZW & (this.add.acr ^ -1);
        cipherState = this.add;
        cipherState.abH ^= this.add.acr;
        // acr and abg split acn and Zu: acr keeps the bits set in both, and abg the bits set only
        // in Zu. With acn = 0b1100 and Zu = 0b1010, acr = 0b1000 and abg = 0b0010.
        this.add.acr = this.add.acn & this.add.Zu;
        this.add.abg = this.add.Zu & (this.add.acn ^ -1);
        cipherState = this.add;
        cipherState.acS ^= this.add.abg;
        cipherState = this.add;
        cipherState.acS |= this.add.aao;
        cipherState = this.add;
        cipherState.acS ^= this.add.aam;
        this.add.aam = this.add.ZW & (this.add.abg ^ -1);
        cipherState = this.add;
        cipherState.aam ^= this.add.abg;
        this.add.aam = this.add.abG & (this.add.aam ^ -1);
        cipherState = this.add;
        cipherState.aam ^= this.add.acd;
        cipherState = this.add;
        cipherState.aam |= this.add.aao;
        this.add.acd = this.add.Zu & (this.add.abg ^ -1);
        this.add.abn = this.add.abG | this.add.acd;
        cipherState = this.add;
        cipherState.abc ^= this.add.acd;
        cipherState = this.add;
        cipherState.acK ^= this.add.abc;
        this.add.abc = this.add.ZW & this.add.abg;
        cipherState = this.add;
        cipherState.abc ^= this.add.abg;
        this.add.acE = this.add.abc & this.add.abG;
        cipherState = this.add;
        cipherState.acE ^= this.add.acd;
        cipherState = this.add;
        cipherState.acE |= this.add.aao;
        cipherState = this.add;
        cipherState.aaD ^= this.add.abc;
        cipherState = this.add;
        cipherState.aaD |= this.add.aao;
        this.add.acd = this.add.abG | this.add.abc;
        cipherState = this.add;
        cipherState.acd ^= this.add.abX;
        cipherState = this.add;
        cipherState.acE ^= this.add.acd;
        cipherState = this.add;
        cipherState.abn ^= this.add.abc;
        cipherState = this.add;
        cipherState.abn &= this.add.aao ^ -1;
        // abc = acn ^ Zu is not written again until the final statement. Its readers are abl just
        // below and, much later, ZI, acQ, aah and acz.
        this.add.abc = this.add.acn ^ this.add.Zu;
        cipherState = this.add;
        cipherState.abl ^= this.add.abc;
        cipherState = this.add;
        cipherState.abl &= this.add.abG ^ -1;
        cipherState = this.add;
        cipherState.abl ^= this.add.abH;
        cipherState = this.add;
        cipherState.abn ^= this.add.abl;
        this.add.abn = this.add.abI & (this.add.abn ^ -1);
        cipherState = this.add;
        cipherState.abn ^= this.add.acE;
        cipherState = this.add;
        // abU receives abn and becomes the main input, together with Zz, ZP, ZX and abq, for a
        // block that builds aaS, abN, aap, acb, Zq, ach and abl. All of these read the new abU.
        cipherState.abU ^= this.add.abn;
        this.add.abn = this.add.ZP & this.add.abU;
        this.add.abn &= this.add.ZX ^ -1;
        cipherState = this.add;
        cipherState.abn |= this.add.abq;
        cipherState = this.add;
        // acE = Zz ^ abU, so abH = acE ^ ZP is the three-way xor of Zz, abU and ZP.
        cipherState.acE = this.add.Zz ^ this.add.abU;
        this.add.abl = this.add.ZP & this.add.acE;
        this.add.abH = this.add.acE ^ this.add.ZP;
        // acd = Zz & ~abU holds bits of Zz only, so abX = Zz ^ (ZP & acd) clears from Zz the bits
        // that ZP and acd share. With Zz = 0b1100, abU = 0b1010 and ZP = 0b0110: acd = 0b0100, and
        // abX = 0b1000.
        this.add.acd = this.add.Zz & (this.add.abU ^ -1);
        this.add.abX = this.add.ZP & this.add.acd;
        this.add.abX = this.add.Zz ^ this.add.abX;
        this.add.aaS = this.add.abX | this.add.ZX;
        cipherState = this.add;
        cipherState.aaS = this.add.Zz ^ this.add.aaS;
        cipherState = this.add;
        cipherState.aaS |= this.add.abq;
        this.add.acb = this.add.ZP & this.add.acd;
        this.add.abN = this.add.ZX & (this.add.acb ^ -1);
        cipherState = this.add;
        cipherState.abN ^= this.add.Zz;
        this.add.aap = this.add.ZX & (this.add.acb ^ -1);
        cipherState = this.add;
        cipherState.aap ^= this.add.acE;
        this.add.acb = this.add.ZX & this.add.acb;
        cipherState = this.add;
        cipherState.acb ^= this.add.ZP;
        cipherState = this.add;
        cipherState.acb &= this.add.abq ^ -1;
        cipherState = this.add;
        cipherState.acb ^= this.add.aap;
        this.add.aap = this.add.ZP & (this.add.acd ^ -1);
        cipherState = this.add;
        cipherState.aap ^= this.add.abU;
        // Zq = (ZP & ~abU) ^ abU equals ZP | abU, because xoring in abU sets abU's bits and keeps
        // ZP's other bits. ach must read Zq before Zq is narrowed by ~ZX.
        this.add.Zq = this.add.ZP & (this.add.abU ^ -1);
        cipherState = this.add;
        cipherState.Zq ^= this.add.abU;
        this.add.ach = this.add.Zq & (this.add.ZX ^ -1);
        cipherState = this.add;
        cipherState.ach ^= this.add.ZP;
        cipherState = this.add;
        cipherState.ach |= this.add.abq;
        this.add.Zq &= this.add.ZX ^ -1;
        this.add.acI = this.add.abU & (this.add.acI ^ -1);
        cipherState = this.add;
        cipherState.acI ^= this.add.abf;
        cipherState = this.add;
        cipherState.aaa ^= this.add.acI;
        cipherState = this.add;
        // aaa has already absorbed the old acI, so acI can start over as Zw ^ aaa. The following
        // steps derive the basic two-input terms of Zw and aaa. With Zw = 0b1100 and aaa = 0b1010:
        // acI = 0b0110, abf = 0b1000, aaF = abm = 0b0010, aaI = 0b1110, and abM = acF = 0b0100.
        cipherState.acI = this.add.Zw ^ this.add.aaa;
        this.add.abf = this.add.Zw & this.add.aaa;
        this.add.aaF = this.add.aaa & (this.add.abf ^ -1);
        this.add.abm = this.add.aaa & (this.add.Zw ^ -1);
        this.add.aaI = this.add.Zw | this.add.aaa;
        this.add.abM = this.add.aaI & (this.add.aaa ^ -1);
        this.add.acF = this.add.Zw & (this.add.aaa ^ -1);
        // acA is masked by abU using its previous value, xored with abz and pushed into aba. After
        // that it is reused as a scratch value built from abU, Zz, ZP and ZX.
        this.add.acA = this.add.abU & (this.add.acA ^ -1);
        cipherState = this.add;
        cipherState.acA ^= this.add.abz;
        cipherState = this.add;
        cipherState.aba ^= this.add.acA;
        this.add.acA = this.add.abU & this.add.Zz;
        this.add.acA = this.add.ZP & this.add.acA;
        cipherState = this.add;
        cipherState.acA ^= this.add.acd;
        this.add.acA = this.add.ZX & this.add.acA;
        this.add.abz = this.add.Zz | this.add.abU;
        this.add.acz = this.add.ZP & (this.add.abz ^ -1);
        cipherState = this.add;
        cipherState.acz ^= this.add.acd;
        this.add.acz = this.add.acz & (this.add.ZX ^ -1);
        this.add.acd = this.add.abz ^ this.add.ZP;
        cipherState = this.add;
        cipherState.acA ^= this.add.acd;
        cipherState = this.add;
        cipherState.aaS ^= this.add.acA;
        cipherState = this.add;
        cipherState.abl ^= this.add.abz;
        this.add.abl = this.add.abl | this.add.ZX;
        cipherState = this.add;
        cipherState.abl ^= this.add.abX;
        // aax is masked by abU and folded into aaE before being reset to ZX & ~(ZP & ~abU). The
        // fold must come first, or aaE would receive the reset value.
        this.add.aax = this.add.abU & (this.add.aax ^ -1);
        cipherState = this.add;
        cipherState.aax ^= this.add.abV;
        cipherState = this.add;
        cipherState.aaE ^= this.add.aax;
        this.add.aax = this.add.ZP & (this.add.abU ^ -1);
        this.add.aax = this.add.ZX & (this.add.aax ^ -1);
        this.add.abV = this.add.ZP & this.add.abU;
        cipherState = this.add;
        cipherState.abV ^= this.add.acE;
        cipherState = this.add;
        cipherState.abV |= this.add.ZX;
        cipherState = this.add;
        cipherState.abV ^= this.add.Zz;
        cipherState = this.add;
        cipherState.abV &= this.add.abq ^ -1;
        cipherState = this.add;
        cipherState.abV ^= this.add.abl;
        // Where Zr is clear the result is just aaS. Where Zr is set, it is the complement of the
        // chain built above, xored with aaS. The combined value is then xored into abT.
        this.add.abV = this.add.Zr & (this.add.abV ^ -1);
        cipherState = this.add;
        cipherState.abV ^= this.add.aaS;
        cipherState = this.add;
        cipherState.abT ^= this.add.abV;
        this.add.abi = this.add.abU & (this.add.abi ^ -1);
        cipherState = this.add;
        cipherState.abi ^= this.add.aat;
        cipherState = this.add;
        cipherState.ZE ^= this.add.abi;
        this.add.abi = this.add.abU & (this.add.Zz ^ -1);
        this.add.aat = this.add.abU & (this.add.abi ^ -1);
        this.add.aat = this.add.ZX & (this.add.aat ^ -1);
        cipherState = this.add;
        cipherState.aat |= this.add.abq;
        cipherState = this.add;
        cipherState.aat ^= this.add.abN;
        this.add.aat = this.add.Zr & (this.add.aat ^ -1);
        cipherState = this.add;
        cipherState.Zq ^= this.add.abi;
        cipherState = this.add;
        cipherState.Zq |= this.add.abq;
        cipherState = this.add;
        cipherState.Zq ^= this.add.acz;
        cipherState = this.add;
        cipherState.Zq &= this.add.Zr;
        cipherState = this.add;
        cipherState.Zq ^= this.add.acb;
        cipherState = this.add;
        // aac takes Zq and becomes the key input, together with aak, ZU, aba and Zw, for the next
        // block. Zq is then free and is reused for aac & ZU.
        cipherState.aac ^= this.add.Zq;
        this.add.Zq = this.add.aac & this.add.ZU;
        this.add.acb = this.add.aak & this.add.Zq;
        cipherState = this.add;
        cipherState.acb ^= this.add.aac;
        this.add.acb = this.add.aba & (this.add.acb ^ -1);
        this.add.acz = this.add.aak & this.add.Zq;
        this.add.abN = this.add.aak & (this.add.aac ^ -1);
        cipherState = this.add;
        cipherState.abN ^= this.add.ZU;
        cipherState = this.add;
        cipherState.abN |= this.add.aba;
        this.add.abV = this.add.aac & this.add.Zw;
        this.add.aaS = this.add.Zw & (this.add.abV ^ -1);
        cipherState = this.add;
        cipherState.acT ^= this.add.aac;
        this.add.abl = this.add.aak & (this.add.aac ^ -1);
        this.add.acE = this.add.aac & (this.add.Zw ^ -1);
        // acA = ZU ^ aac feeds its masked forms acd, aaT, acO, acB, aaL and acy. acO and acB both
        // start as aak & acA and are then changed separately.
        this.add.acA = this.add.ZU ^ this.add.aac;
        this.add.acd = this.add.aak & (this.add.acA ^ -1);
        cipherState = this.add;
        cipherState.acd ^= this.add.ZU;
        this.add.acd = this.add.aba & this.add.acd;
        cipherState = this.add;
        cipherState.acd ^= this.add.aac;
        this.add.aaT = this.add.aak & (this.add.acA ^ -1);
        this.add.aaT = this.add.Zq ^ this.add.aaT;
        this.add.aaT &= this.add.aba ^ -1;
        this.add.acO = this.add.aak & this.add.acA;
        this.add.acB = this.add.aak & this.add.acA;
        cipherState = this.add;
        cipherState.aaL ^= this.add.acA;
        this.add.aaL &= this.add.aba ^ -1;
        this.add.acy = this.add.aak & (this.add.acA ^ -1);
        this.add.acJ = this.add.aac & this.add.ZE;
        this.add.acP = this.add.ZU | this.add.aac;
        cipherState = this.add;
        cipherState.abl ^= this.add.acP;
        this.add.abw = this.add.abl | this.add.aba;
        cipherState = this.add;
        cipherState.abw ^= this.add.acB;
        cipherState = this.add;
        cipherState.acb ^= this.add.abl;
        this.add.acP = this.add.aak & (this.add.acP ^ -1);
        cipherState = this.add;
        cipherState.acP ^= this.add.Zq;
        cipherState = this.add;
        cipherState.aaL ^= this.add.acP;
        this.add.acP = this.add.aba & this.add.acP;
        this.add.Zq = this.add.Zw & (this.add.aac ^ -1);
        this.add.abl = this.add.ZU & (this.add.aac ^ -1);
        cipherState = this.add;
        cipherState.acO ^= this.add.abl;
        cipherState = this.add;
        cipherState.abN ^= this.add.acO;
        this.add.acO = this.add.abl | this.add.aba;
        this.add.acL = this.add.aak & (this.add.abl ^ -1);
        cipherState = this.add;
        cipherState.acH ^= this.add.abl;
        this.add.abk = this.add.acH & (this.add.aba ^ -1);
        cipherState = this.add;
        cipherState.abk ^= this.add.acT;
        this.add.acH &= this.add.aba ^ -1;
        cipherState = this.add;
        cipherState.acH ^= this.add.ZU;
        // abl held ZU & ~aac, so OR-ing in aac turns it into ZU | aac. acw, acy and acB are then
        // built on that union.
        this.add.abl |= this.add.aac;
        this.add.acw = this.add.aak & this.add.abl;
        this.add.acw &= this.add.aba ^ -1;
        cipherState = this.add;
        cipherState.acy ^= this.add.abl;
        cipherState = this.add;
        cipherState.acy &= this.add.aba;
        cipherState = this.add;
        cipherState.acy ^= this.add.acB;
        this.add.acB = this.add.aak & this.add.abl;
        cipherState = this.add;
        cipherState.acB ^= this.add.abl;
        this.add.acB = this.add.acB & (this.add.aba ^ -1);
        cipherState = this.add;
        cipherState.acB ^= this.add.acT;
        // acT = aac | Zw, and then abl = acT & ~Zw, which leaves the bits of aac outside Zw, the
        // same as aac & ~Zw.
        this.add.acT = this.add.aac | this.add.Zw;
        this.add.abl = this.add.acT & (this.add.Zw ^ -1);
        this.add.aby = this.add.ZE | this.add.abl;
        this.add.aco = this.add.aac & (this.add.ZU ^ -1);
        cipherState = this.add;
        cipherState.acz ^= this.add.aco;
        cipherState = this.add;
        cipherState.acP ^= this.add.acz;
        this.add.acz = this.add.acz & (this.add.aba ^ -1);
        cipherState = this.add;
        cipherState.acz ^= this.add.aac;
        cipherState = this.add;
        cipherState.acL ^= this.add.aco;
        cipherState = this.add;
        cipherState.acO ^= this.add.acL;
        this.add.acL = this.add.aak & this.add.aco;
        cipherState = this.add;
        cipherState.acL ^= this.add.acA;
        cipherState = this.add;
        cipherState.acw ^= this.add.acL;
        cipherState = this.add;
        cipherState.aaB ^= this.add.aco;
        this.add.acL = this.add.aaB & (this.add.aba ^ -1);
        cipherState = this.add;
        cipherState.acL ^= this.add.aco;
        this.add.aaB = this.add.aaB & (this.add.aba ^ -1);
        this.add.aaB = this.add.aak ^ this.add.aaB;
        // aco is reset to aac ^ Zw only after serving as aac & ~ZU for acz, acP, acL, acw and aaB
        // above.
        this.add.aco = this.add.aac ^ this.add.Zw;
        this.add.acA = this.add.ZP & this.add.abi;
        cipherState = this.add;
        cipherState.aax ^= this.add.acA;
        cipherState = this.add;
        cipherState.aax &= this.add.abq ^ -1;
        this.add.acA = this.add.ZX & (this.add.abi ^ -1);
        cipherState = this.add;
        cipherState.acA ^= this.add.abH;
        cipherState = this.add;
        cipherState.aax ^= this.add.acA;
        cipherState = this.add;
        cipherState.aat ^= this.add.aax;
        cipherState = this.add;
        cipherState.aat ^= this.add.ZW;
        this.add.abi = this.add.ZP & (this.add.abi ^ -1);
        this.add.abi = this.add.abz ^ this.add.abi;
        this.add.abz = this.add.ZX & (this.add.abi ^ -1);
        cipherState = this.add;
        cipherState.abz ^= this.add.aap;
        cipherState = this.add;
        cipherState.ach ^= this.add.abz;
        this.add.ach = this.add.Zr & (this.add.ach ^ -1);
        this.add.abi = this.add.ZX & this.add.abi;
        cipherState = this.add;
        cipherState.abi ^= this.add.abX;
        cipherState = this.add;
        cipherState.abn ^= this.add.abi;
        cipherState = this.add;
        cipherState.ach ^= this.add.abn;
        cipherState = this.add;
        // aai receives the combined ach chain. ach and abn are both reset to Zw & aai right after,
        // and abM is narrowed by ~aai.
        cipherState.aai ^= this.add.ach;
        this.add.ach = this.add.Zw & this.add.aai;
        this.add.abn = this.add.Zw & this.add.aai;
        this.add.abM = this.add.aai & (this.add.abM ^ -1);
        cipherState = this.add;
        cipherState.ZI ^= this.add.abc;
        cipherState = this.add;
        cipherState.acR ^= this.add.ZI;
        this.add.acQ = this.add.abc ^ this.add.acQ;
        cipherState = this.add;
        cipherState.aah ^= this.add.acQ;
        cipherState = this.add;
        cipherState.aam ^= this.add.aah;
        this.add.aah = this.add.ZW & (this.add.abc ^ -1);
        cipherState = this.add;
        cipherState.aah ^= this.add.acn;
        this.add.aah = this.add.aah & (this.add.aao ^ -1);
        cipherState = this.add;
        cipherState.aah ^= this.add.aaJ;
        this.add.aah = this.add.abI & (this.add.aah ^ -1);
        cipherState = this.add;
        cipherState.aah ^= this.add.aam;
        cipherState = this.add;
        // ZJ receives aah and starts the block driven by Zt, ZZ, abZ and ZB. aah becomes (Zt | ZJ)
        // & ~Zt, which equals ZJ & ~Zt, the bits that only ZJ has.
        cipherState.ZJ ^= this.add.aah;
        this.add.aah = this.add.Zt | this.add.ZJ;
        this.add.aah &= this.add.Zt ^ -1;
        // aam, aaJ, acn and acQ all start at ZZ | aah. aam is immediately xored with Zt, and the
        // others are read or changed separately further down.
        this.add.aam = this.add.ZZ | this.add.aah;
        cipherState = this.add;
        cipherState.aam ^= this.add.Zt;
        this.add.aaJ = this.add.ZZ | this.add.aah;
        this.add.acn = this.add.ZZ | this.add.aah;
        this.add.acQ = this.add.ZZ | this.add.aah;
        this.add.ZI = this.add.Zt & (this.add.ZJ ^ -1);
        this.add.ZI = this.add.ZI & (this.add.ZZ ^ -1);
        cipherState = this.add;
        cipherState.ZI ^= this.add.aah;
        this.add.ZI = this.add.abZ & (this.add.ZI ^ -1);
        this.add.aah = this.add.ZJ & this.add.Zt;
        this.add.abi = this.add.Zt & (this.add.aah ^ -1);
        this.add.abX = this.add.ZZ | this.add.abi;
        cipherState = this.add;
        cipherState.abX ^= this.add.aah;
        this.add.aah = this.add.ZJ & (this.add.Zt ^ -1);
        cipherState = this.add;
        cipherState.aaJ ^= this.add.aah;
        this.add.aaJ = this.add.abZ & (this.add.aaJ ^ -1);
        this.add.abz = this.add.aah & (this.add.ZZ ^ -1);
        this.add.abz = this.add.abZ & (this.add.abz ^ -1);
        this.add.aah = this.add.aah & (this.add.ZZ ^ -1);
        cipherState = this.add;
        cipherState.aah ^= this.add.abi;
        cipherState = this.add;
        cipherState.aaJ ^= this.add.aah;
        cipherState = this.add;
        cipherState.abz ^= this.add.aah;
        // aah restarts as abZ & ZJ, and abi = ZJ ^ Zt is then read by acn and by both rebuilds of
        // aam before it is narrowed by abZ.
        this.add.aah = this.add.abZ & this.add.ZJ;
        this.add.abi = this.add.ZJ ^ this.add.Zt;
        cipherState = this.add;
        cipherState.acn ^= this.add.abi;
        cipherState = this.add;
        cipherState.aah ^= this.add.acn;
        this.add.acn = this.add.abZ & this.add.abi;
        cipherState = this.add;
        cipherState.acn ^= this.add.aam;
        cipherState = this.add;
        cipherState.acn &= this.add.ZB;
        cipherState = this.add;
        cipherState.aam = this.add.ZZ | this.add.abi;
        cipherState = this.add;
        cipherState.aam ^= this.add.ZJ;
        cipherState = this.add;
        cipherState.ZI ^= this.add.aam;
        cipherState = this.add;
        cipherState.acn ^= this.add.ZI;
        // ZI and acn split the mixed acn along abJ. ZI keeps the bits set in abJ and clear in acn,
        // and acn keeps its own bits clear in abJ. ZI must be computed first, because the next
        // step overwrites acn.
        this.add.ZI = this.add.abJ & (this.add.acn ^ -1);
        this.add.acn = this.add.acn & (this.add.abJ ^ -1);
        this.add.aam = this.add.ZZ | this.add.abi;
        cipherState = this.add;
        cipherState.aam ^= this.add.Zt;
        this.add.aap = this.add.abZ & (this.add.aam ^ -1);
        cipherState = this.add;
        cipherState.aap ^= this.add.acQ;
        this.add.aap = this.add.ZB & this.add.aap;
        cipherState = this.add;
        cipherState.aap ^= this.add.aaJ;
        cipherState = this.add;
        cipherState.ZI ^= this.add.aap;
        cipherState = this.add;
        // aaA takes ZI and then gates eight fields: acL, acb, abk, acH, aaT, abw, acP and aaB.
        // Each is ANDed with aaA or its complement and then xored with a partner value computed
        // earlier.
        cipherState.aaA ^= this.add.ZI;
        this.add.acL = this.add.aaA & this.add.acL;
        cipherState = this.add;
        cipherState.acL ^= this.add.acz;
        this.add.acb = this.add.aaA & this.add.acb;
        cipherState = this.add;
        cipherState.acb ^= this.add.acO;
        this.add.abk = this.add.aaA & (this.add.abk ^ -1);
        cipherState = this.add;
        cipherState.abk ^= this.add.acB;
        this.add.acH = this.add.aaA & (this.add.acH ^ -1);
        cipherState = this.add;
        cipherState.acH ^= this.add.acw;
        this.add.aaT = this.add.aaA & (this.add.aaT ^ -1);
        cipherState = this.add;
        cipherState.aaT ^= this.add.aaL;
        this.add.abw &= this.add.aaA;
        cipherState = this.add;
        cipherState.abw ^= this.add.acy;
        this.add.acP = this.add.aaA & (this.add.acP ^ -1);
        cipherState = this.add;
        cipherState.acP ^= this.add.abN;
        this.add.aaB = this.add.aaA & this.add.aaB;
        cipherState = this.add;
        cipherState.aaB ^= this.add.acd;
        cipherState = this.add;
        cipherState.acn ^= this.add.aap;
        cipherState = this.add;
        // aaq receives acn. aam is then rebuilt from abZ, Zt, ZB and aah, and it feeds the
        // abJ-gated value that is xored into ZA.
        cipherState.aaq ^= this.add.acn;
        this.add.aam = this.add.abZ & (this.add.aam ^ -1);
        cipherState = this.add;
        cipherState.aam ^= this.add.Zt;
        this.add.aam = this.add.ZB & (this.add.aam ^ -1);
        cipherState = this.add;
        cipherState.aam ^= this.add.aah;
        this.add.abi = this.add.abZ & this.add.abi;
        cipherState = this.add;
        cipherState.abi ^= this.add.abX;
        cipherState = this.add;
        cipherState.abi &= this.add.ZB;
        cipherState = this.add;
        cipherState.abi ^= this.add.abz;
        this.add.abz = this.add.abJ & (this.add.abi ^ -1);
        cipherState = this.add;
        cipherState.abz ^= this.add.aam;
        cipherState = this.add;
        cipherState.ZA ^= this.add.abz;
        this.add.abz = this.add.ZA & (this.add.aae ^ -1);
        cipherState = this.add;
        cipherState.abz ^= this.add.aae;
        this.add.abX = this.add.ZA & this.add.aae;
        // aah = (ZA & aae) ^ aae reduces to aae & ~ZA.
        this.add.aah = this.add.ZA & this.add.aae;
        cipherState = this.add;
        cipherState.aah ^= this.add.aae;
        this.add.acn = this.add.aah & (this.add.abT ^ -1);
        cipherState = this.add;
        cipherState.acn ^= this.add.abX;
        cipherState = this.add;
        cipherState.aah &= this.add.abT ^ -1;
        this.add.abX = this.add.ZA & (this.add.aae ^ -1);
        this.add.abi &= this.add.abJ ^ -1;
        cipherState = this.add;
        cipherState.abi ^= this.add.aam;
        cipherState = this.add;
        cipherState.abi ^= this.add.abI;
        // abi and aaU give the basic two-input terms. With abi = 0b1100 and aaU = 0b1010: aam =
        // 0b0100, aap = acd = 0b1110, aaL = 0b0110, acw = 0b1000, acB = 0b0010, and acO = aaU &
        // ~acB = 0b1000.
        this.add.aam = this.add.abi & (this.add.aaU ^ -1);
        this.add.aap = this.add.aam | this.add.aaU;
        this.add.acd = this.add.abi | this.add.aaU;
        this.add.abN = this.add.aaE | this.add.acd;
        this.add.acy = this.add.aaE | this.add.acd;
        cipherState = this.add;
        cipherState.aaL = this.add.abi ^ this.add.aaU;
        this.add.acw = this.add.aaU & this.add.abi;
        this.add.acB = this.add.aaU & (this.add.abi ^ -1);
        cipherState = this.add;
        cipherState.acy ^= this.add.acB;
        this.add.acO = this.add.aaU & (this.add.acB ^ -1);
        this.add.acz = this.add.ZW & this.add.abc;
        cipherState = this.add;
        cipherState.acz ^= this.add.acr;
        cipherState = this.add;
        cipherState.abK ^= this.add.acz;
        cipherState = this.add;
        cipherState.abK &= this.add.aao ^ -1;
        cipherState = this.add;
        cipherState.abK ^= this.add.acR;
        cipherState = this.add;
        cipherState.abK &= this.add.abI;
        cipherState = this.add;
        cipherState.abK ^= this.add.acS;
        cipherState = this.add;
        // abR receives abK and becomes the gate for most remaining steps. aal, aca, abp, acp, ZH,
        // Zs, acv, abh and abS are all built from the new abR.
        cipherState.abR ^= this.add.abK;
        this.add.abK = this.add.Zp ^ this.add.abR;
        this.add.acS = this.add.ZZ | this.add.abR;
        this.add.acR = this.add.abR & (this.add.aal ^ -1);
        cipherState = this.add;
        cipherState.acR ^= this.add.aca;
        this.add.acR |= this.add.ZT;
        this.add.acz = this.add.abp & (this.add.abR ^ -1);
        cipherState = this.add;
        cipherState.acz ^= this.add.acU;
        cipherState = this.add;
        cipherState.acz |= this.add.ZT;
        // acp is masked by ~abR using the value acp held when the method was entered, so the
        // result depends on that earlier state.
        this.add.acp = this.add.abR & (this.add.acp ^ -1);
        cipherState = this.add;
        cipherState.acp ^= this.add.Zs;
        cipherState = this.add;
        cipherState.acR ^= this.add.acp;
        this.add.acp = this.add.abR & this.add.ZD;
        cipherState = this.add;
        cipherState.acp ^= this.add.ZH;
        cipherState = this.add;
        cipherState.acp |= this.add.ZT;
        cipherState = this.add;
        cipherState.acp ^= this.add.abK;
        this.add.aca = this.add.abR & (this.add.aca ^ -1);
        cipherState = this.add;
        cipherState.aca ^= this.add.aal;
        this.add.aca |= this.add.ZT;
        this.add.aal = this.add.abR & this.add.abp;
        cipherState = this.add;
        cipherState.aal ^= this.add.abp;
        this.add.abK = this.add.aal & (this.add.ZT ^ -1);
        cipherState = this.add;
        cipherState.abK ^= this.add.aal;
        this.add.abK |= this.add.aab;
        // aal = abR & ~abe. ZH is its AND with abt and Zs its xor with abt, and both read aal
        // before the rest of this block builds on it.
        this.add.aal = this.add.abR & (this.add.abe ^ -1);
        this.add.ZH = this.add.abt & this.add.aal;
        this.add.Zs = this.add.aal ^ this.add.abt;
        cipherState = this.add;
        cipherState.Zs &= this.add.ZZ;
        cipherState = this.add;
        cipherState.Zs &= this.add.acU ^ -1;
        this.add.acr = this.add.aal & this.add.ZZ;
        this.add.acv = this.add.abR & (this.add.acv ^ -1);
        cipherState = this.add;
        cipherState.acv ^= this.add.abW;
        cipherState = this.add;
        cipherState.ZG ^= this.add.acv;
        cipherState = this.add;
        cipherState.abK ^= this.add.ZG;
        cipherState = this.add;
        cipherState.abx ^= this.add.abK;
        // abx, updated with abK, pairs with aae and ZA below. abK is reused as aae ^ abx, and ZG
        // as abK ^ ZA.
        this.add.abK = this.add.aae ^ this.add.abx;
        this.add.ZG = this.add.abK ^ this.add.ZA;
        cipherState = this.add;
        cipherState.ZG |= this.add.abT;
        this.add.acv = this.add.ZA & (this.add.abK ^ -1);
        this.add.abW = this.add.ZA & (this.add.abK ^ -1);
        cipherState = this.add;
        cipherState.abW ^= this.add.abK;
        cipherState = this.add;
        cipherState.abW |= this.add.abT;
        this.add.ZI = this.add.abx & (this.add.aae ^ -1);
        cipherState = this.add;
        cipherState.abX ^= this.add.ZI;
        cipherState = this.add;
        cipherState.abX &= this.add.abT;
        cipherState = this.add;
        cipherState.abX ^= this.add.abz;
        this.add.aaJ = this.add.abx & (this.add.ZI ^ -1);
        this.add.aaJ = this.add.ZA & (this.add.aaJ ^ -1);
        cipherState = this.add;
        cipherState.aaJ ^= this.add.ZI;
        cipherState = this.add;
        cipherState.aaJ |= this.add.abT;
        this.add.acQ = this.add.ZA & this.add.ZI;
        this.add.acQ = this.add.acQ & (this.add.abT ^ -1);
        this.add.aax = this.add.ZI & (this.add.abT ^ -1);
        cipherState = this.add;
        cipherState.aax ^= this.add.ZA;
        this.add.acA = this.add.ZI ^ this.add.ZA;
        this.add.abH = this.add.acA | this.add.abT;
        cipherState = this.add;
        cipherState.abH ^= this.add.abz;
        this.add.abz = this.add.ZA & (this.add.ZI ^ -1);
        cipherState = this.add;
        cipherState.abz ^= this.add.abK;
        this.add.abK = this.add.abz | this.add.abT;
        this.add.abz ^= this.add.abT;
        // Zx = aae & ~abx, so acv = abx | Zx equals abx | aae. The old acv is folded into aah
        // first.
        this.add.Zx = this.add.aae & (this.add.abx ^ -1);
        cipherState = this.add;
        cipherState.acv ^= this.add.Zx;
        cipherState = this.add;
        cipherState.aah ^= this.add.acv;
        this.add.acv = this.add.abx | this.add.Zx;
        this.add.aaW = this.add.ZA & this.add.acv;
        cipherState = this.add;
        cipherState.aaW ^= this.add.Zx;
        this.add.acM = this.add.abT & this.add.acv;
        cipherState = this.add;
        cipherState.acM ^= this.add.acA;
        this.add.acA = this.add.ZA & this.add.acv;
        cipherState = this.add;
        cipherState.acA ^= this.add.ZI;
        cipherState = this.add;
        cipherState.acA ^= this.add.abT;
        this.add.act = this.add.ZA & this.add.acv;
        cipherState = this.add;
        cipherState.act ^= this.add.abx;
        cipherState = this.add;
        cipherState.act |= this.add.abT;
        this.add.Zx = this.add.ZA & this.add.Zx;
        cipherState = this.add;
        cipherState.Zx ^= this.add.ZI;
        cipherState = this.add;
        cipherState.act ^= this.add.Zx;
        this.add.Zx = this.add.ZA & this.add.abx;
        cipherState = this.add;
        cipherState.aaJ ^= this.add.Zx;
        this.add.Zx = this.add.ZA & this.add.abx;
        this.add.ZI = this.add.aae & this.add.abx;
        cipherState = this.add;
        cipherState.Zx ^= this.add.ZI;
        cipherState = this.add;
        cipherState.abW ^= this.add.Zx;
        cipherState = this.add;
        cipherState.ZI ^= this.add.ZA;
        cipherState = this.add;
        cipherState.abK ^= this.add.ZI;
        this.add.ZI = this.add.abx | this.add.aae;
        this.add.ZI = this.add.ZA & (this.add.ZI ^ -1);
        cipherState = this.add;
        cipherState.ZI ^= this.add.acv;
        cipherState = this.add;
        cipherState.ZI &= this.add.abT ^ -1;
        cipherState = this.add;
        cipherState.ZI ^= this.add.aaW;
        // abh is masked by abR using its value from entry, xored with abj and narrowed by ~ZT. abj
        // is then replaced by abe ^ abR.
        this.add.abh = this.add.abR & (this.add.abh ^ -1);
        cipherState = this.add;
        cipherState.abh ^= this.add.abj;
        this.add.abh = this.add.abh & (this.add.ZT ^ -1);
        this.add.abj = this.add.abe ^ this.add.abR;
        cipherState = this.add;
        cipherState.acr ^= this.add.abj;
        cipherState = this.add;
        cipherState.acr |= this.add.acU;
        // acv = abe & abR is reused for several terms. aaW, Zx, acm, abS and acj each take abt &
        // acv or abt & ~acv and then a partner value.
        this.add.aaW = this.add.abt & this.add.abR;
        this.add.acv = this.add.abe & this.add.abR;
        cipherState = this.add;
        cipherState.aaW ^= this.add.acv;
        cipherState = this.add;
        cipherState.aaW |= this.add.ZZ;
        this.add.Zx = this.add.abt & (this.add.acv ^ -1);
        cipherState = this.add;
        cipherState.Zx ^= this.add.acv;
        cipherState = this.add;
        cipherState.Zx &= this.add.acU ^ -1;
        this.add.acm = this.add.abt & (this.add.acv ^ -1);
        cipherState = this.add;
        cipherState.acm ^= this.add.aal;
        cipherState = this.add;
        cipherState.acm &= this.add.ZZ ^ -1;
        this.add.abS = this.add.abt & (this.add.acv ^ -1);
        cipherState = this.add;
        cipherState.abS ^= this.add.abR;
        cipherState = this.add;
        cipherState.acm ^= this.add.abS;
        cipherState = this.add;
        cipherState.Zs ^= this.add.acm;
        cipherState = this.add;
        cipherState.Zs |= this.add.abZ;
        this.add.acm = this.add.abt & this.add.acv;
        cipherState = this.add;
        cipherState.acm ^= this.add.aal;
        cipherState = this.add;
        cipherState.acm &= this.add.ZZ ^ -1;
        this.add.abS = this.add.abR & (this.add.acv ^ -1);
        this.add.abS = this.add.abt & (this.add.abS ^ -1);
        this.add.acj = this.add.abt & this.add.acv;
        cipherState = this.add;
        cipherState.acj |= this.add.ZZ;
        cipherState = this.add;
        cipherState.acj ^= this.add.abj;
        cipherState = this.add;
        cipherState.Zx ^= this.add.acj;
        cipherState = this.add;
        cipherState.Zs ^= this.add.Zx;
        cipherState = this.add;
        // abC receives Zs and is the main gate for the next block, together with acB, aaE, abi and
        // aaU.
        cipherState.abC ^= this.add.Zs;
        this.add.aap = this.add.abC & this.add.aap;
        cipherState = this.add;
        cipherState.aap ^= this.add.acB;
        this.add.aap |= this.add.aaE;
        this.add.Zs = this.add.abC & (this.add.acB ^ -1);
        cipherState = this.add;
        cipherState.Zs ^= this.add.acB;
        this.add.Zx = this.add.aaE | this.add.Zs;
        this.add.acj = this.add.abC & (this.add.acB ^ -1);
        this.add.abj = this.add.abC & this.add.acB;
        cipherState = this.add;
        cipherState.abj ^= this.add.aaU;
        this.add.aaJ = this.add.abC & this.add.aaJ;
        cipherState = this.add;
        cipherState.aaJ ^= this.add.abK;
        this.add.abK = this.add.abC & this.add.abi;
        cipherState = this.add;
        cipherState.abK ^= this.add.aaL;
        this.add.acf = this.add.aaE | this.add.abK;
        this.add.abL = this.add.aaE | this.add.abK;
        this.add.aaC = this.add.abC & this.add.aaL;
        cipherState = this.add;
        cipherState.abN ^= this.add.aaC;
        this.add.aaC = this.add.abC & this.add.aam;
        this.add.acc = this.add.abC & this.add.abi;
        cipherState = this.add;
        cipherState.acc &= this.add.aaE ^ -1;
        cipherState = this.add;
        cipherState.acc ^= this.add.abj;
        // ZG = abC & ~ZG reads ZG as it was left by the abK ^ ZA and abT steps above.
        this.add.ZG = this.add.abC & (this.add.ZG ^ -1);
        cipherState = this.add;
        cipherState.ZG ^= this.add.aax;
        cipherState = this.add;
        cipherState.ZG &= this.add.acu;
        this.add.aam = this.add.aam ^ this.add.abC;
        this.add.aam = this.add.aaE | this.add.aam;
        cipherState = this.add;
        cipherState.aam ^= this.add.Zs;
        this.add.Zs = this.add.abC & this.add.acB;
        cipherState = this.add;
        cipherState.Zs ^= this.add.acB;
        this.add.Zs = this.add.Zs & (this.add.aaE ^ -1);
        this.add.aax = this.add.aaE & (this.add.abC ^ -1);
        this.add.acB = this.add.abC & this.add.acB;
        cipherState = this.add;
        cipherState.acB ^= this.add.abi;
        cipherState = this.add;
        cipherState.acB |= this.add.aaE;
        this.add.abj = this.add.abC & (this.add.abi ^ -1);
        cipherState = this.add;
        cipherState.abj ^= this.add.aaU;
        this.add.abb = this.add.abj & this.add.aaE;
        cipherState = this.add;
        cipherState.abb ^= this.add.abK;
        cipherState = this.add;
        cipherState.abL ^= this.add.abj;
        this.add.acw = this.add.abC & this.add.acw;
        cipherState = this.add;
        cipherState.acw ^= this.add.acd;
        cipherState = this.add;
        cipherState.acf ^= this.add.acw;
        this.add.acw = this.add.abC & (this.add.aaU ^ -1);
        cipherState = this.add;
        cipherState.acw ^= this.add.abi;
        cipherState = this.add;
        cipherState.acB ^= this.add.acw;
        this.add.act = this.add.abC & (this.add.act ^ -1);
        cipherState = this.add;
        cipherState.act ^= this.add.ZI;
        this.add.acw = this.add.abC & (this.add.abi ^ -1);
        cipherState = this.add;
        cipherState.acw ^= this.add.acd;
        this.add.acQ = this.add.abC & (this.add.acQ ^ -1);
        cipherState = this.add;
        cipherState.acQ ^= this.add.abz;
        cipherState = this.add;
        cipherState.ZG ^= this.add.acQ;
        cipherState = this.add;
        // ZD receives ZG, and ZG is then rebuilt from scratch, so the ZD update must come first.
        cipherState.ZD ^= this.add.ZG;
        this.add.ZG = this.add.abC & (this.add.aaL ^ -1);
        // From here on the statements write through this.add directly instead of the alias. Both
        // forms act on the same object, so behaviour is unchanged.
        this.add.ZG ^= this.add.acO;
        this.add.ZG |= this.add.aaE;
        this.add.ZG ^= this.add.acw;
        this.add.acw = this.add.abC & this.add.abi;
        this.add.acw ^= this.add.abi;
        this.add.Zx ^= this.add.acw;
        this.add.acA |= this.add.abC;
        this.add.acA ^= this.add.ZI;
        this.add.abW = this.add.abC & (this.add.abW ^ -1);
        this.add.abW ^= this.add.abX;
        this.add.abW &= this.add.acu;
        this.add.abW ^= this.add.aaJ;
        // abq takes abW. abq was read earlier as a mask, so those earlier steps used the value it
        // held on entry.
        this.add.abq ^= this.add.abW;
        this.add.aah = this.add.abC & this.add.aah;
        this.add.aah ^= this.add.acn;
        this.add.aah = this.add.acu & (this.add.aah ^ -1);
        this.add.aah ^= this.add.act;
        this.add.aah ^= this.add.aaN;
        // act holds the bitwise complement of the newly updated aah. If aah has 0b0101 in its low
        // bits, act has 0b1010 there and every higher bit flipped.
        this.add.act = this.add.aah ^ -1;
        this.add.abH = this.add.abC & (this.add.abH ^ -1);
        this.add.abH ^= this.add.acM;
        this.add.abH = this.add.acu & (this.add.abH ^ -1);
        this.add.abH ^= this.add.acA;
        this.add.abH ^= this.add.ZZ;
        // Same pattern: acA keeps the complement of abH after abH absorbed ZZ.
        this.add.acA = this.add.abH ^ -1;
        this.add.aaL ^= this.add.abC;
        this.add.aap ^= this.add.aaL;
        // acg is masked by abR using the value it held on entry. It is then xored with acU into
        // aca, which is widened by aab.
        this.add.acg = this.add.abR & this.add.acg;
        this.add.acg ^= this.add.acU;
        this.add.aca ^= this.add.acg;
        this.add.aca |= this.add.aab;
        this.add.acg = this.add.abt & this.add.abR;
        this.add.acg ^= this.add.abR;
        this.add.acg &= this.add.ZZ ^ -1;
        this.add.acg ^= this.add.abe;
        this.add.acg |= this.add.acU;
        this.add.aaL = this.add.abt & (this.add.abR ^ -1);
        this.add.aaL &= this.add.ZZ ^ -1;
        this.add.Zp = this.add.abR & (this.add.Zp ^ -1);
        this.add.Zp ^= this.add.ZQ;
        this.add.acz ^= this.add.Zp;
        this.add.aca ^= this.add.acz;
        // aao takes aca, and aca and acz are both reset to aao & ~aat.
        this.add.aao ^= this.add.aca;
        this.add.aca = this.add.aao & (this.add.aat ^ -1);
        this.add.acz = this.add.aao & (this.add.aat ^ -1);
        this.add.aaK = this.add.abR & (this.add.aaK ^ -1);
        this.add.aaK ^= this.add.abp;
        this.add.aaK &= this.add.ZT ^ -1;
        this.add.abP = this.add.abR & (this.add.abP ^ -1);
        this.add.abP ^= this.add.aau;
        this.add.abh ^= this.add.abP;
        this.add.abh &= this.add.aab ^ -1;
        this.add.abh ^= this.add.acR;
        // aas takes abh and gates four outputs: abJ, aaB, aaX and Zz. The first three also have
        // their complements stored, in acH, aaT and acL respectively.
        this.add.aas ^= this.add.abh;
        this.add.acH = this.add.aas & (this.add.acH ^ -1);
        this.add.acH ^= this.add.acP;
        this.add.abJ ^= this.add.acH;
        this.add.acH = this.add.abJ ^ -1;
        this.add.aaB = this.add.aas & this.add.aaB;
        this.add.aaB ^= this.add.aaT;
        this.add.aaB ^= this.add.acU;
        this.add.aaT = this.add.aaB ^ -1;
        this.add.acL = this.add.aas & (this.add.acL ^ -1);
        this.add.acL ^= this.add.abw;
        this.add.aaX ^= this.add.acL;
        this.add.acL = this.add.aaX ^ -1;
        this.add.abk = this.add.aas & this.add.abk;
        this.add.abk ^= this.add.acb;
        this.add.Zz ^= this.add.abk;
        // abk = abR ^ abt is used once, for aaW. It is then replaced by abe | abR, the input for
        // acb, acv, ZH, ZZ and acS.
        this.add.abk = this.add.abR ^ this.add.abt;
        this.add.aaW ^= this.add.abk;
        this.add.abk = this.add.abe | this.add.abR;
        this.add.acb = this.add.abt & (this.add.abk ^ -1);
        this.add.acb ^= this.add.acv;
        this.add.acv = this.add.abt & this.add.abk;
        this.add.acv ^= this.add.abk;
        this.add.acv |= this.add.ZZ;
        this.add.acv ^= this.add.acb;
        this.add.ZH ^= this.add.abk;
        this.add.ZH &= this.add.acU ^ -1;
        this.add.ZH ^= this.add.acv;
        this.add.acv = this.add.abt & (this.add.abk ^ -1);
        this.add.acv ^= this.add.abe;
        this.add.acv &= this.add.ZZ ^ -1;
        this.add.acv ^= this.add.acN;
        this.add.acr ^= this.add.acv;
        this.add.acv = this.add.abt & (this.add.abk ^ -1);
        this.add.acv ^= this.add.aal;
        this.add.acv &= this.add.ZZ;
        this.add.acv ^= this.add.abe;
        this.add.acg ^= this.add.acv;
        this.add.acg |= this.add.abZ;
        this.add.acg ^= this.add.ZH;
        // Zu takes acg. The following steps derive two-input terms of Zu with aaV, aat, aao and
        // ZK, for example aao & Zu and aao & ~Zu.
        this.add.Zu ^= this.add.acg;
        this.add.acg = this.add.Zu & (this.add.aaV ^ -1);
        // ZH = Zu & ~aat, so Zu & ~ZH equals Zu & aat, and acv becomes aao & ~(Zu & aat).
        this.add.ZH = this.add.Zu & (this.add.aat ^ -1);
        this.add.acv = this.add.Zu & (this.add.ZH ^ -1);
        this.add.acv = this.add.aao & (this.add.acv ^ -1);
        this.add.acz ^= this.add.ZH;
        this.add.aal = this.add.ZH ^ this.add.aao;
        this.add.acN = this.add.aao & this.add.ZH;
        this.add.acb = this.add.aao & this.add.ZH;
        this.add.abw = this.add.Zu & (this.add.aaV ^ -1);
        this.add.abw ^= this.add.ZK;
        this.add.acP = this.add.Zu & (this.add.ZK ^ -1);
        this.add.abh = this.add.Zu ^ this.add.ZK;
        // With abh = Zu ^ ZK, acR and aau both start as aaV | abh, and abP and abp both start as
        // abh & ~aaV. Each pair is later changed separately.
        this.add.acR = this.add.aaV | this.add.abh;
        this.add.abP = this.add.abh & (this.add.aaV ^ -1);
        this.add.aau = this.add.aaV | this.add.abh;
        this.add.abp = this.add.abh & (this.add.aaV ^ -1);
        this.add.Zp = this.add.aao & this.add.Zu;
        this.add.acM = this.add.aao & (this.add.Zu ^ -1);
        this.add.acn = this.add.aaV | this.add.Zu;
        this.add.acn ^= this.add.abh;
        this.add.abh = this.add.ZK | this.add.Zu;
        this.add.abW = this.add.aaV | this.add.abh;
        this.add.abh &= this.add.ZK ^ -1;
        this.add.aaJ = this.add.aaV | this.add.abh;
        this.add.abW ^= this.add.abh;
        this.add.abh = this.add.aao & this.add.Zu;
        this.add.abX = this.add.aao & (this.add.Zu ^ -1);
        this.add.ZI = this.add.aat | this.add.Zu;
        this.add.acw = this.add.ZI ^ this.add.aao;
        this.add.acO = this.add.aao & (this.add.ZI ^ -1);
        this.add.acO ^= this.add.aat;
        this.add.acQ = this.add.aao & (this.add.ZI ^ -1);
        this.add.aca ^= this.add.ZI;
        this.add.aca = this.add.abi & (this.add.aca ^ -1);
        this.add.ZI = this.add.aao & (this.add.Zu ^ -1);
        this.add.ZI ^= this.add.ZH;
        // abz = Zu & ZK, so acd = ZK & ~abz equals ZK & ~Zu.
        this.add.abz = this.add.Zu & this.add.ZK;
        this.add.acd = this.add.ZK & (this.add.abz ^ -1);
        this.add.acR ^= this.add.acd;
        this.add.abp ^= this.add.acd;
        this.add.abj = this.add.aaV | this.add.acd;
        this.add.abj ^= this.add.acd;
        this.add.abY ^= this.add.abz;
        // abz is reused as aat & ~Zu and feeds acd, acv, abh, acb, abK, aaH, abX and acq before
        // the block moves on to aat ^ Zu.
        this.add.abz = this.add.aat & (this.add.Zu ^ -1);
        this.add.acd = this.add.aao & (this.add.abz ^ -1);
        this.add.acv ^= this.add.abz;
        this.add.abh ^= this.add.abz;
        this.add.acb ^= this.add.abz;
        this.add.abK = this.add.abz | this.add.Zu;
        this.add.acN ^= this.add.abK;
        this.add.acd ^= this.add.abK;
        this.add.acd &= this.add.abi;
        this.add.abK = this.add.aao & (this.add.abz ^ -1);
        this.add.abK ^= this.add.abz;
        this.add.aaH = this.add.aao & this.add.abz;
        this.add.aaH ^= this.add.ZH;
        this.add.abX ^= this.add.abz;
        this.add.acq = this.add.abz ^ this.add.aao;
        this.add.aaZ = this.add.aao & this.add.Zu;
        this.add.aaZ ^= this.add.aat;
        this.add.aaY = this.add.aat ^ this.add.Zu;
        this.add.aag = this.add.aao & this.add.aaY;
        this.add.aag ^= this.add.aat;
        this.add.abd = this.add.aaY ^ this.add.aao;
        this.add.acM ^= this.add.aaY;
        this.add.aaY = this.add.ZK & (this.add.Zu ^ -1);
        this.add.acg ^= this.add.aaY;
        this.add.aaG = this.add.Zu ^ this.add.aaV;
        // abk held abe | abR, so clearing abR's bits leaves abe & ~abR, which is OR-ed into ZZ.
        this.add.abk &= this.add.abR ^ -1;
        this.add.ZZ |= this.add.abk;
        this.add.ZZ ^= this.add.abS;
        this.add.ZZ &= this.add.acU ^ -1;
        this.add.abS = this.add.abt & (this.add.abR ^ -1);
        this.add.abS ^= this.add.abR;
        this.add.acm ^= this.add.abS;
        this.add.ZZ ^= this.add.acm;
        this.add.ZZ &= this.add.abZ ^ -1;
        this.add.ZZ ^= this.add.acr;
        // abA takes ZZ and pairs with aba. ZZ, abS, abu and ZY start as aba & ~abA, acm and abD as
        // the OR, and acr as the xor. ZY becomes aba & abA after its xor with aba.
        this.add.abA ^= this.add.ZZ;
        this.add.ZZ = this.add.aba & (this.add.abA ^ -1);
        this.add.acr = this.add.aba ^ this.add.abA;
        this.add.acm = this.add.abA | this.add.aba;
        this.add.abS = this.add.aba & (this.add.abA ^ -1);
        this.add.abD = this.add.abA | this.add.aba;
        this.add.abu = this.add.aba & (this.add.abA ^ -1);
        this.add.ZY = this.add.aba & (this.add.abA ^ -1);
        this.add.ZY ^= this.add.aba;
        this.add.ZY &= this.add.abx;
        this.add.ZY = this.add.abT & (this.add.ZY ^ -1);
        this.add.aaP = this.add.abR & (this.add.aaP ^ -1);
        this.add.aaP ^= this.add.ZQ;
        this.add.aaK ^= this.add.aaP;
        this.add.aaK |= this.add.aab;
        this.add.aaK ^= this.add.acp;
        // ZS takes aaK and gates the last large block, with aaI, aaa, aai, aaq, Zw and acF. Its
        // results go into ach, abv, aaP, ZQ, ack, acF, acP, acR, aau, aaY, abP and abn.
        this.add.ZS ^= this.add.aaK;
        this.add.aaK = this.add.aaI & (this.add.ZS ^ -1);
        this.add.aaK ^= this.add.aaa;
        this.add.aaK |= this.add.aai;
        this.add.acp = this.add.acF & (this.add.ZS ^ -1);
        this.add.acp ^= this.add.acF;
        this.add.aaP = this.add.acp & (this.add.aai ^ -1);
        this.add.acP &= this.add.ZS;
        this.add.acP ^= this.add.abj;
        this.add.acP &= this.add.aaa;
        this.add.ZQ = this.add.ZS | this.add.aaI;
        this.add.ZQ ^= this.add.Zw;
        this.add.ZQ = this.add.aai & (this.add.ZQ ^ -1);
        this.add.abP = this.add.ZS & (this.add.abP ^ -1);
        this.add.abP ^= this.add.abW;
        this.add.abW = this.add.abm & (this.add.ZS ^ -1);
        // ack = (ZS | aaa) ^ aaa reduces to ZS & ~aaa. It is then xored into both aaP and ach.
        this.add.ack = this.add.ZS | this.add.aaa;
        this.add.ack ^= this.add.aaa;
        this.add.aaP ^= this.add.ack;
        this.add.ach ^= this.add.ack;
        this.add.ach = this.add.aaq & (this.add.ach ^ -1);
        this.add.ach ^= this.add.aaP;
        this.add.ack &= this.add.aai ^ -1;
        this.add.aaP = this.add.ZS | this.add.Zw;
        this.add.abv = this.add.aai & (this.add.aaP ^ -1);
        this.add.abv ^= this.add.abm;
        this.add.abv &= this.add.aaq;
        this.add.ZC = this.add.aai & (this.add.aaP ^ -1);
        this.add.ZC ^= this.add.abW;
        this.add.abv ^= this.add.ZC;
        this.add.aaP = this.add.aai & (this.add.aaP ^ -1);
        this.add.aaP ^= this.add.aaa;
        this.add.aaP = this.add.aaq & (this.add.aaP ^ -1);
        this.add.aaF |= this.add.ZS;
        this.add.aaF ^= this.add.aaI;
        this.add.abM ^= this.add.aaF;
        this.add.aaP ^= this.add.abM;
        this.add.abM = this.add.acI ^ this.add.ZS;
        this.add.ack ^= this.add.abM;
        this.add.acR &= this.add.ZS ^ -1;
        this.add.acR ^= this.add.abj;
        this.add.acR = this.add.aaa & (this.add.acR ^ -1);
        this.add.abj = this.add.abf & (this.add.ZS ^ -1);
        this.add.abj ^= this.add.acF;
        this.add.abn ^= this.add.abj;
        this.add.abn &= this.add.aaq;
        this.add.aaK ^= this.add.abj;
        this.add.abf &= this.add.ZS ^ -1;
        this.add.abf = this.add.aai & (this.add.abf ^ -1);
        this.add.abf ^= this.add.abM;
        this.add.abw &= this.add.ZS;
        this.add.abw ^= this.add.aaG;
        // aaG was read as Zu ^ aaV just above before being reset to aai | ZS for abn.
        this.add.aaG = this.add.aai | this.add.ZS;
        this.add.abn ^= this.add.aaG;
        this.add.aau |= this.add.ZS;
        this.add.aau ^= this.add.aaY;
        this.add.aau &= this.add.aaa;
        this.add.aau ^= this.add.abw;
        this.add.aaY &= this.add.ZS;
        this.add.aaY ^= this.add.aaJ;
        this.add.aaY = this.add.aaa & (this.add.aaY ^ -1);
        this.add.aaY ^= this.add.abP;
        this.add.abP = this.add.acF & (this.add.ZS ^ -1);
        this.add.abP ^= this.add.acI;
        this.add.abP &= this.add.aai ^ -1;
        this.add.abP ^= this.add.acp;
        this.add.abP = this.add.aaq & (this.add.abP ^ -1);
        this.add.acg &= this.add.ZS;
        this.add.acg ^= this.add.acn;
        this.add.acR ^= this.add.acg;
        this.add.abp = this.add.ZS & (this.add.abp ^ -1);
        this.add.abp ^= this.add.abY;
        this.add.acP ^= this.add.abp;
        this.add.abp = this.add.aaI & (this.add.ZS ^ -1);
        this.add.abp ^= this.add.abm;
        this.add.abp &= this.add.aai ^ -1;
        this.add.abp ^= this.add.abM;
        this.add.abP ^= this.add.abp;
        this.add.acI |= this.add.ZS;
        this.add.acI ^= this.add.aaI;
        this.add.ZQ ^= this.add.acI;
        this.add.ZQ = this.add.aaq & (this.add.ZQ ^ -1);
        this.add.ZQ ^= this.add.ack;
        this.add.ack = this.add.Zw & (this.add.ZS ^ -1);
        this.add.ack ^= this.add.Zw;
        this.add.ack &= this.add.aai ^ -1;
        this.add.ack ^= this.add.ZS;
        this.add.ack &= this.add.aaq;
        this.add.ack ^= this.add.aaK;
        this.add.acF &= this.add.ZS ^ -1;
        this.add.acF &= this.add.aai;
        this.add.acF = this.add.aaq & (this.add.acF ^ -1);
        this.add.acF ^= this.add.abf;
        // abf is rebuilt as abe & ~abR & abt for the closing steps. Those steps update acS and aaL
        // and fold the combined acS into ZM.
        this.add.abf = this.add.abe & (this.add.abR ^ -1);
        this.add.abf &= this.add.abt;
        this.add.acS ^= this.add.abf;
        this.add.acS |= this.add.acU;
        this.add.acS ^= this.add.abk;
        this.add.acS &= this.add.abZ ^ -1;
        this.add.aaL ^= this.add.abf;
        this.add.aaL |= this.add.acU;
        this.add.aaL ^= this.add.aaW;
        this.add.acS ^= this.add.aaL;
        this.add.ZM ^= this.add.acS;
        // abc is the last field written. It narrows the acn ^ Zu value set earlier to the bits
        // clear in ZW.
        this.add.abc = this.add.ZW & (this.add.abc ^ -1);
    }
}
