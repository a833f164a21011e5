/*
 * Runs one fixed, straight-line boolean network over integer fields of a shared i object, reading
 * them and overwriting them in place. The constructor stores the i reference, and every call to b
 * then advances that same object, so each step sees what earlier steps wrote and each call starts
 * from what the previous call left. Every step is a single AND, OR, XOR or AND-NOT of two fields,
 * with no shifts or arithmetic, so bit k of any result depends only on bit k of the fields it
 * reads. Each bit position therefore evolves as an independent copy of the same circuit. Many
 * fields are first read as inputs and then reused to hold intermediate values, which makes the
 * exact order of the statements part of the result.
 */
package com.google.android.gms.c;

/**
 * Updates the shared state of {@link i} in place; the byte arrays passed in are not read.
 */
final class u implements j
{
    /**
     * Object whose fields b reads and rewrites. It is held by reference, so changes appear in that
     * same object wherever else it is reachable. It must be non-null before b runs, because the
     * first step already dereferences it and would throw NullPointerException.
     */
    final i add;
    
    /**
     * Only stores the reference and does not check or copy it. All work is deferred to b.
     */
    u(final i state) {
        this.add = state;
    }
    
    /**
     * Executes every step exactly once and always in the same order, since there are no branches,
     * loops or calls, so cost is constant and independent of the field values. Neither array
     * parameter is used, output included, and nothing is returned; the only effect is the new
     * contents of the i fields. Because the fields are integers combined only bitwise, no step can
     * overflow or throw once the reference is non-null.
     */
    @Override
    public final void b(final byte[] input, final byte[] output) {
        // The three steps compute abZ ^ (acx & ~(aaS ^ aaU)) in aaU. For one bit with aaS=1,
        // aaU=1, acx=1, abZ=0: the XOR gives 0, the AND-NOT gives 1, and the final XOR gives 1.
        // That 1 then flips the matching bit of ZU on the next step.
        this.add.aaU = this.add.aaS ^ this.add.aaU;
        this.add.aaU = this.add.acx & ~this.add.aaU;
        this.add.aaU = this.add.abZ ^ this.add.aaU;
        // XOR-into-self form: the new ZU depends on its value from before this call, so the result
        // of a call depends on what the previous call left behind. Every use of ZU in the block
        // that follows sees this updated value.
        this.add.ZU = this.add.aaU ^ this.add.ZU;
        this.add.aaU = this.add.ZE | this.add.ZU;
        // abZ and aaS are reused here as temporaries. Their earlier values were consumed just
        // above, so moving these assignments before the aaU steps would change aaU and ZU.
        this.add.abZ = this.add.aaA | this.add.ZU;
        this.add.aaS = this.add.ZU & this.add.aaA;
        this.add.ZH = this.add.aac & this.add.aaS;
        this.add.aco = this.add.aaA ^ this.add.ZU;
        this.add.acm = this.add.aac & ~this.add.aco;
        this.add.acm = this.add.abZ ^ this.add.acm;
        // Together with the next step this leaves aco & ~aac in aal, because x ^ (x & y) clears
        // exactly the bits where y is set. Example: aco=1, aac=1 gives 0; aco=1, aac=0 gives 1.
        this.add.aal = this.add.aac & this.add.aco;
        this.add.aal = this.add.aco ^ this.add.aal;
        this.add.act = this.add.aac & ~this.add.aco;
        this.add.abg = this.add.aco ^ this.add.aac;
        this.add.aav = this.add.aac & ~this.add.ZU;
        this.add.acL = this.add.aac & this.add.ZU;
        this.add.acL = this.add.abZ ^ this.add.acL;
        this.add.abZ = this.add.aac & this.add.ZU;
        this.add.abZ = this.add.aaS ^ this.add.abZ;
        this.add.aaS = this.add.ZU & this.add.ZE;
        this.add.acM = this.add.aaA & ~this.add.ZU;
        this.add.acN = this.add.aac & ~this.add.acM;
        // acM holds aaA & ~ZU at this point, so OR-ing ZU back in gives aaA | ZU. That value is
        // folded into acg before acO is overwritten two steps later.
        this.add.acO = this.add.acM | this.add.ZU;
        this.add.acP = this.add.aac & this.add.acO;
        this.add.acP = this.add.acM ^ this.add.acP;
        this.add.acg = this.add.acO ^ this.add.acg;
        // acO is overwritten only after acg has read it, so swapping this line with the acg step
        // would change acg.
        this.add.acO = this.add.aac & this.add.acO;
        this.add.acO = this.add.aco ^ this.add.acO;
        this.add.acM = this.add.aac & ~this.add.acM;
        this.add.aco = this.add.aac & this.add.ZU;
        this.add.aco = this.add.aaA ^ this.add.aco;
        this.add.acQ = this.add.aac & ~this.add.ZU;
        this.add.acR = this.add.ZU & ~this.add.aaA;
        // acR is ZU & ~aaA, so ZU & ~acR reduces to ZU & aaA. Example: ZU=1, aaA=1 gives acR=0 and
        // acS=1.
        this.add.acS = this.add.ZU & ~this.add.acR;
        this.add.acN = this.add.acS ^ this.add.acN;
        this.add.aaW = this.add.acS ^ this.add.aaW;
        this.add.acS = this.add.aac & ~this.add.acR;
        this.add.acS = this.add.acR ^ this.add.acS;
        this.add.acQ = this.add.acR ^ this.add.acQ;
        this.add.acT = this.add.aac & ~this.add.acR;
        this.add.acT = this.add.ZU ^ this.add.acT;
        this.add.acU = this.add.acR ^ this.add.aac;
        // ZN is read here with its value from before this call, since ZN itself is only updated
        // much later in the method.
        this.add.ace = this.add.ZN ^ this.add.ace;
        this.add.acV = this.add.ace & this.add.aci;
        this.add.acV = this.add.aaz ^ this.add.acV;
        // The chain leaves acD ^ (aad & ~(aaz ^ (ace & aci))) in acV, which is then folded into
        // abs and from abs into aaa. The aad used here is its incoming value, because aad is only
        // rewritten far below.
        this.add.acV = this.add.aad & ~this.add.acV;
        this.add.acV = this.add.acD ^ this.add.acV;
        this.add.abs = this.add.acV ^ this.add.abs;
        this.add.aaa = this.add.abs ^ this.add.aaa;
        this.add.abF = this.add.ace ^ this.add.abF;
        this.add.abF = this.add.aad & ~this.add.abF;
        this.add.abF = this.add.aaO ^ this.add.abF;
        // ZV acts here as a mask with its incoming value; ZV is only updated further down, after
        // many other fields have been derived.
        this.add.abF = this.add.abF & ~this.add.ZV;
        this.add.ZO = this.add.ace ^ this.add.ZO;
        this.add.abo = this.add.ZO ^ this.add.abo;
        this.add.abF = this.add.abo ^ this.add.abF;
        this.add.aba = this.add.abF ^ this.add.aba;
        // Zp is cleared wherever abO is set, using abO's incoming value, which is replaced later
        // by an XOR fold.
        this.add.Zp = this.add.Zp & ~this.add.abO;
        this.add.acC = this.add.Zp ^ this.add.acC;
        this.add.abu = this.add.acC ^ this.add.abu;
        this.add.abu = this.add.aaM & ~this.add.abu;
        this.add.abu = this.add.ZF ^ this.add.abu;
        // aaf receives its first new value of this call here. The long run of aaf-masked steps
        // that follows reads this value, and aaf is updated a second time only much later.
        this.add.aaf = this.add.abu ^ this.add.aaf;
        this.add.abu = this.add.acl ^ this.add.aaf;
        this.add.aaR = this.add.aaf & ~this.add.aaR;
        this.add.aca = this.add.aaf & this.add.aca;
        this.add.aca = this.add.ack ^ this.add.aca;
        // ZP is used as a mask throughout this part with its incoming value; ZP is rewritten only
        // near the end of the method, after which the new value drives the final block.
        this.add.aca = this.add.ZP & ~this.add.aca;
        this.add.ack = this.add.aaf & ~this.add.ZX;
        this.add.ack = this.add.ZC ^ this.add.ack;
        this.add.ack = this.add.ZP & this.add.ack;
        this.add.ZC = this.add.aaf & this.add.aan;
        this.add.ZC = this.add.aaw ^ this.add.ZC;
        this.add.acd = this.add.aaf & this.add.acd;
        this.add.acd = this.add.ZP & this.add.acd;
        this.add.acd = this.add.aaR ^ this.add.acd;
        // abJ is OR-ed in with its incoming value. abJ gets a new value later on, and the steps
        // after that point see the updated one, so the two groups use different abJ values.
        this.add.acd = this.add.abJ | this.add.acd;
        this.add.aaP = this.add.aaf & this.add.aaP;
        this.add.aaP = this.add.abX ^ this.add.aaP;
        this.add.ZQ = this.add.aaf & this.add.ZQ;
        this.add.ZQ = this.add.ZP & ~this.add.ZQ;
        this.add.acy = this.add.aaf & ~this.add.acy;
        this.add.acy = this.add.acl ^ this.add.acy;
        this.add.acy = this.add.ZP & ~this.add.acy;
        this.add.acy = this.add.aaP ^ this.add.acy;
        this.add.acy = this.add.abJ | this.add.acy;
        this.add.aap = this.add.aaf & ~this.add.aap;
        this.add.aap = this.add.abW ^ this.add.aap;
        this.add.aca = this.add.aap ^ this.add.aca;
        this.add.acy = this.add.aca ^ this.add.acy;
        // After Zw is updated, the next five steps derive every two-input combination of Zw and
        // aaa that the code needs. Example with Zw=1, aaa=0: acy=1, aca=1, aap=1, abW=0, aaP=0;
        // aap and acy hold the same value here.
        this.add.Zw = this.add.acy ^ this.add.Zw;
        // aaS still holds ZU & ZE from earlier, so this yields Zw & ~(ZU & ZE).
        this.add.aaS = this.add.Zw & ~this.add.aaS;
        this.add.acy = this.add.Zw & ~this.add.aaa;
        this.add.aca = this.add.aaa | this.add.Zw;
        this.add.aap = this.add.aca & ~this.add.aaa;
        this.add.abW = this.add.Zw & this.add.aaa;
        this.add.aaP = this.add.aaa & ~this.add.Zw;
        this.add.aaQ = this.add.aaf & this.add.aaQ;
        this.add.aaQ = this.add.abr ^ this.add.aaQ;
        this.add.ack = this.add.aaQ ^ this.add.ack;
        this.add.ack = this.add.abJ | this.add.ack;
        this.add.abv = this.add.aaf & ~this.add.abv;
        this.add.abv = this.add.abB ^ this.add.abv;
        this.add.abv = this.add.ZP & this.add.abv;
        this.add.abv = this.add.ZC ^ this.add.abv;
        this.add.ack = this.add.abv ^ this.add.ack;
        // aak is folded from ack, and the next step immediately uses the new aak to mask aaW.
        this.add.aak = this.add.ack ^ this.add.aak;
        this.add.aaW = this.add.aak & ~this.add.aaW;
        this.add.acz = this.add.aaf & this.add.acz;
        this.add.acz = this.add.ZY ^ this.add.acz;
        this.add.acz = this.add.ZP & this.add.acz;
        this.add.acz = this.add.abu ^ this.add.acz;
        this.add.acb = this.add.aaf & ~this.add.acb;
        this.add.acb = this.add.abD ^ this.add.acb;
        this.add.aaK = this.add.aaf & ~this.add.aaK;
        this.add.aaK = this.add.aaG ^ this.add.aaK;
        this.add.aaK = this.add.ZP & ~this.add.aaK;
        this.add.aaK = this.add.acb ^ this.add.aaK;
        this.add.aaK = this.add.aaK & ~this.add.abJ;
        this.add.aaK = this.add.acz ^ this.add.aaK;
        // acu is updated by XOR and then combined with abT to refill aaK, whose earlier value was
        // consumed by this XOR.
        this.add.acu = this.add.aaK ^ this.add.acu;
        this.add.aaK = this.add.acu | this.add.abT;
        this.add.Zs = this.add.Zs & ~this.add.aaf;
        this.add.Zs = this.add.abX ^ this.add.Zs;
        this.add.ZQ = this.add.Zs ^ this.add.ZQ;
        this.add.acd = this.add.ZQ ^ this.add.acd;
        // ZK absorbs acd through XOR, keeping its incoming bits wherever acd is 0.
        this.add.ZK = this.add.acd ^ this.add.ZK;
        this.add.ZI = this.add.ZI & ~this.add.Zp;
        this.add.ZI = this.add.abC & ~this.add.ZI;
        this.add.ZI = this.add.abQ ^ this.add.ZI;
        this.add.abN = this.add.ZI ^ this.add.abN;
        // aab is updated here and is the main operand for the long stretch that follows, until it
        // is XOR-updated again further down.
        this.add.aab = this.add.abN ^ this.add.aab;
        this.add.abN = this.add.aab & ~this.add.aaD;
        this.add.abN = this.add.aag ^ this.add.abN;
        // ZI must read abN before the next step ORs aar into abN. Example with abN=1, aar=1: ZI
        // becomes 0 while abN stays 1.
        this.add.ZI = this.add.abN & ~this.add.aar;
        this.add.abN = this.add.aar | this.add.abN;
        this.add.abQ = this.add.acq ^ this.add.aab;
        this.add.acd = this.add.abQ & ~this.add.aar;
        this.add.abw = this.add.abQ ^ this.add.abw;
        this.add.ZQ = this.add.abK ^ this.add.aab;
        this.add.ZQ = this.add.ZQ & ~this.add.aar;
        this.add.Zs = this.add.aab & this.add.acx;
        this.add.Zs = this.add.aag ^ this.add.Zs;
        // This OR form keeps every bit already set in aaZ and adds those of aab before ZG is
        // XOR-ed in.
        this.add.aaZ = this.add.aaZ | this.add.aab;
        this.add.aaZ = this.add.ZG ^ this.add.aaZ;
        this.add.acc = this.add.aab | this.add.acc;
        this.add.acc = this.add.abp ^ this.add.acc;
        this.add.acc = this.add.abR | this.add.acc;
        this.add.abp = this.add.aau ^ this.add.aab;
        this.add.abl = this.add.abp ^ this.add.abl;
        this.add.abp = this.add.aab & ~this.add.acx;
        this.add.abp = this.add.acq ^ this.add.abp;
        this.add.abb = this.add.abb | this.add.aab;
        this.add.abb = this.add.abh ^ this.add.abb;
        this.add.ZG = this.add.aaF | this.add.aab;
        this.add.ZG = this.add.abR | this.add.ZG;
        this.add.abX = this.add.aab & this.add.aag;
        this.add.acz = this.add.abX & ~this.add.aar;
        this.add.acb = this.add.aab & this.add.ZT;
        this.add.acb = this.add.ZT ^ this.add.acb;
        this.add.acd = this.add.acb ^ this.add.acd;
        this.add.acb = this.add.aab & ~this.add.abc;
        this.add.acb = this.add.aag ^ this.add.acb;
        this.add.ZI = this.add.acb ^ this.add.ZI;
        this.add.ZI = this.add.aaN | this.add.ZI;
        this.add.acf = this.add.aab & this.add.acf;
        this.add.acf = this.add.abL ^ this.add.acf;
        this.add.acb = this.add.abS & ~this.add.aab;
        this.add.acb = this.add.abd ^ this.add.acb;
        this.add.acb = this.add.acb & ~this.add.abR;
        this.add.acb = this.add.aby ^ this.add.acb;
        this.add.acb = this.add.aat & ~this.add.acb;
        this.add.acb = this.add.abl ^ this.add.acb;
        // abx absorbs the acb chain. acb is then reused as a temporary, so this fold has to come
        // before acb is reassigned.
        this.add.abx = this.add.acb ^ this.add.abx;
        this.add.acb = this.add.aab & this.add.ZT;
        this.add.acb = this.add.acb & ~this.add.aar;
        this.add.abl = this.add.aab & ~this.add.ZT;
        this.add.abl = this.add.aag ^ this.add.abl;
        this.add.abl = this.add.abl & ~this.add.aar;
        this.add.abl = this.add.abp ^ this.add.abl;
        this.add.abl = this.add.abl & ~this.add.aaN;
        this.add.abl = this.add.Zs ^ this.add.abl;
        this.add.abl = this.add.aaj | this.add.abl;
        this.add.Zs = this.add.aab & this.add.abL;
        this.add.ZG = this.add.Zs ^ this.add.ZG;
        this.add.ZG = this.add.aat & this.add.ZG;
        this.add.Zs = this.add.aab & ~this.add.acx;
        this.add.Zs = this.add.abY ^ this.add.Zs;
        this.add.abp = this.add.aar | this.add.Zs;
        this.add.acb = this.add.Zs ^ this.add.acb;
        this.add.acj = this.add.acj | this.add.aab;
        this.add.acj = this.add.aaY ^ this.add.acj;
        this.add.acj = this.add.acj & ~this.add.abR;
        this.add.acj = this.add.aaZ ^ this.add.acj;
        this.add.aaZ = this.add.aab & this.add.acx;
        this.add.aaZ = this.add.abY ^ this.add.aaZ;
        this.add.ZQ = this.add.aaZ ^ this.add.ZQ;
        this.add.ZQ = this.add.aaN | this.add.ZQ;
        this.add.ZQ = this.add.acd ^ this.add.ZQ;
        this.add.ZQ = this.add.ZQ | this.add.aaj;
        this.add.acd = this.add.aab & this.add.acq;
        this.add.acd = this.add.abY ^ this.add.acd;
        this.add.aaC = this.add.aab & this.add.aaC;
        this.add.aaC = this.add.aaH ^ this.add.aaC;
        this.add.acc = this.add.aaC ^ this.add.acc;
        this.add.aaC = this.add.aab & ~this.add.abY;
        this.add.aaC = this.add.acq ^ this.add.aaC;
        this.add.ach = this.add.aaC ^ this.add.ach;
        this.add.acz = this.add.aaC ^ this.add.acz;
        this.add.acz = this.add.acz & ~this.add.aaN;
        this.add.aau = this.add.aau | this.add.aab;
        this.add.aau = this.add.aaH ^ this.add.aau;
        this.add.aau = this.add.abR | this.add.aau;
        this.add.aau = this.add.abb ^ this.add.aau;
        this.add.aau = this.add.aat & this.add.aau;
        this.add.aau = this.add.acc ^ this.add.aau;
        // aao is folded from the aau chain, after which aau is reused for a fresh value built from
        // aab and ZT.
        this.add.aao = this.add.aau ^ this.add.aao;
        this.add.aau = this.add.aab & this.add.ZT;
        this.add.aau = this.add.abc ^ this.add.aau;
        this.add.abc = this.add.aar & ~this.add.aau;
        this.add.abc = this.add.aaC ^ this.add.abc;
        this.add.abc = this.add.abc & ~this.add.aaN;
        this.add.abc = this.add.acb ^ this.add.abc;
        this.add.abc = this.add.aaj | this.add.abc;
        this.add.aau = this.add.aar | this.add.aau;
        this.add.aau = this.add.abX ^ this.add.aau;
        this.add.aau = this.add.aaN | this.add.aau;
        this.add.aau = this.add.ach ^ this.add.aau;
        this.add.aau = this.add.aau & ~this.add.aaj;
        this.add.ach = this.add.aab & ~this.add.aaD;
        this.add.ach = this.add.aar | this.add.ach;
        this.add.ach = this.add.acd ^ this.add.ach;
        this.add.ZI = this.add.ach ^ this.add.ZI;
        this.add.abl = this.add.ZI ^ this.add.abl;
        // Zy is updated by XOR, and the following steps read the new Zy together with abT and aaA.
        this.add.Zy = this.add.abl ^ this.add.Zy;
        this.add.abl = this.add.Zy ^ this.add.abT;
        this.add.ZI = this.add.abl & ~this.add.aaA;
        this.add.ach = this.add.abT & ~this.add.Zy;
        this.add.acd = this.add.ach & this.add.aaA;
        this.add.abX = this.add.abT & ~this.add.Zy;
        // Combined with the next step this leaves Zy & ~abT in acb. Example: Zy=1, abT=0 gives 1;
        // Zy=1, abT=1 gives 0.
        this.add.acb = this.add.abT & this.add.Zy;
        this.add.acb = this.add.Zy ^ this.add.acb;
        this.add.ZI = this.add.acb ^ this.add.ZI;
        this.add.ZI = this.add.aba & ~this.add.ZI;
        this.add.abS = this.add.aab & ~this.add.abS;
        this.add.abS = this.add.abL ^ this.add.abS;
        this.add.abS = this.add.abR | this.add.abS;
        this.add.abS = this.add.acf ^ this.add.abS;
        this.add.abS = this.add.aat & ~this.add.abS;
        this.add.abS = this.add.acj ^ this.add.abS;
        // aas is folded from abS, and the next several dozen steps mask and combine other values
        // with this new aas.
        this.add.aas = this.add.abS ^ this.add.aas;
        this.add.abZ = this.add.abZ & this.add.aas;
        this.add.abZ = this.add.acm ^ this.add.abZ;
        this.add.abZ = this.add.aak & ~this.add.abZ;
        this.add.acM = this.add.aas | this.add.acM;
        this.add.acM = this.add.acm ^ this.add.acM;
        this.add.aaW = this.add.acM ^ this.add.aaW;
        this.add.aav = this.add.aav & ~this.add.aas;
        this.add.aav = this.add.acg ^ this.add.aav;
        this.add.aav = this.add.aak & this.add.aav;
        this.add.acM = this.add.acN & this.add.aas;
        this.add.acM = this.add.act ^ this.add.acM;
        this.add.abZ = this.add.acM ^ this.add.abZ;
        this.add.abZ = this.add.aba & ~this.add.abZ;
        this.add.abZ = this.add.aaW ^ this.add.abZ;
        // aaX absorbs the abZ chain; the updated aaX later serves as a mask in the ZN-dependent
        // steps.
        this.add.aaX = this.add.abZ ^ this.add.aaX;
        this.add.abZ = this.add.aas & this.add.acg;
        this.add.abZ = this.add.aaA ^ this.add.abZ;
        this.add.acU = this.add.aas & ~this.add.acU;
        this.add.acU = this.add.Zx ^ this.add.acU;
        this.add.acU = this.add.aak & ~this.add.acU;
        this.add.acR = this.add.acR & this.add.aas;
        this.add.acR = this.add.acP ^ this.add.acR;
        this.add.acR = this.add.aak & ~this.add.acR;
        this.add.acR = this.add.abZ ^ this.add.acR;
        this.add.abZ = this.add.acQ & this.add.aas;
        this.add.abZ = this.add.acS ^ this.add.abZ;
        this.add.abZ = this.add.aak & this.add.abZ;
        this.add.acS = this.add.aas | this.add.aaA;
        this.add.acS = this.add.abg ^ this.add.acS;
        this.add.acP = this.add.aas & ~this.add.abg;
        this.add.acP = this.add.aco ^ this.add.acP;
        this.add.acP = this.add.aak & this.add.acP;
        this.add.acP = this.add.acS ^ this.add.acP;
        this.add.acT = this.add.acT & ~this.add.aas;
        this.add.acT = this.add.acg ^ this.add.acT;
        this.add.acN = this.add.aas & ~this.add.acN;
        this.add.acN = this.add.aaA ^ this.add.acN;
        this.add.acU = this.add.acN ^ this.add.acU;
        this.add.acU = this.add.aba & ~this.add.acU;
        this.add.acU = this.add.acP ^ this.add.acU;
        // aat is XOR-ed in with its incoming value, since aat is reassigned only later.
        this.add.acU = this.add.acU ^ this.add.aat;
        this.add.acL = this.add.aas & ~this.add.acL;
        this.add.acL = this.add.abg ^ this.add.acL;
        this.add.aav = this.add.acL ^ this.add.aav;
        this.add.ZH = this.add.ZH & this.add.aas;
        this.add.ZH = this.add.aal ^ this.add.ZH;
        this.add.abZ = this.add.ZH ^ this.add.abZ;
        this.add.abZ = this.add.aba & ~this.add.abZ;
        this.add.abZ = this.add.acR ^ this.add.abZ;
        // Zz absorbs abZ here; abZ is then reused as a temporary by later steps.
        this.add.Zz = this.add.abZ ^ this.add.Zz;
        this.add.acQ = this.add.acQ & this.add.aas;
        this.add.acQ = this.add.acO ^ this.add.acQ;
        this.add.acQ = this.add.aak & ~this.add.acQ;
        this.add.acQ = this.add.acT ^ this.add.acQ;
        this.add.acQ = this.add.aba & this.add.acQ;
        this.add.acQ = this.add.aav ^ this.add.acQ;
        // abJ is updated here, so every later abJ mask in this call uses this new value.
        this.add.abJ = this.add.acQ ^ this.add.abJ;
        this.add.abh = this.add.aab & ~this.add.abh;
        this.add.abh = this.add.aaF ^ this.add.abh;
        this.add.abh = this.add.abh & ~this.add.abR;
        this.add.aaF = this.add.aab & ~this.add.ZT;
        this.add.aaF = this.add.abY ^ this.add.aaF;
        this.add.aaF = this.add.aaF & this.add.aar;
        this.add.aaF = this.add.abQ ^ this.add.aaF;
        this.add.abQ = this.add.aab & ~this.add.acx;
        this.add.abQ = this.add.abK ^ this.add.abQ;
        this.add.abp = this.add.abQ ^ this.add.abp;
        this.add.acz = this.add.abp ^ this.add.acz;
        this.add.aau = this.add.acz ^ this.add.aau;
        // abO is updated from the aau chain; the later abO masks read this value, while the Zp
        // step near the top used the incoming one.
        this.add.abO = this.add.aau ^ this.add.abO;
        this.add.abK = this.add.aab & this.add.abK;
        this.add.abK = this.add.ZT ^ this.add.abK;
        this.add.abK = this.add.aar | this.add.abK;
        this.add.abK = this.add.Zs ^ this.add.abK;
        this.add.abK = this.add.abK & ~this.add.aaN;
        this.add.abK = this.add.aaF ^ this.add.abK;
        this.add.abc = this.add.abK ^ this.add.abc;
        // abG is updated, then combined with ZW and acn before abc and abK are reused as
        // temporaries.
        this.add.abG = this.add.abc ^ this.add.abG;
        this.add.abc = this.add.abG | this.add.ZW;
        this.add.abK = this.add.acn & ~this.add.abG;
        this.add.aaD = this.add.aab & ~this.add.aaD;
        this.add.aaD = this.add.abM ^ this.add.aaD;
        this.add.abN = this.add.aaD ^ this.add.abN;
        this.add.abN = this.add.aaN | this.add.abN;
        this.add.abN = this.add.abw ^ this.add.abN;
        this.add.ZQ = this.add.abN ^ this.add.ZQ;
        // aay is folded from ZQ, and the steps that follow build many combinations of aay with Zw,
        // aaa, ZU and ZE.
        this.add.aay = this.add.ZQ ^ this.add.aay;
        this.add.ZQ = this.add.aay & ~this.add.Zw;
        this.add.abN = this.add.aay & this.add.Zw;
        this.add.abN = this.add.aaa ^ this.add.abN;
        this.add.abw = this.add.aay & this.add.abW;
        this.add.aaD = this.add.aay & this.add.Zw;
        this.add.aaD = this.add.aca ^ this.add.aaD;
        this.add.abM = this.add.ZU & ~this.add.aay;
        this.add.aaF = this.add.aay & ~this.add.ZE;
        this.add.Zs = this.add.aay & this.add.aaP;
        this.add.Zs = this.add.abW ^ this.add.Zs;
        this.add.aau = this.add.aay & ~this.add.Zw;
        this.add.aau = this.add.abW ^ this.add.aau;
        this.add.acz = this.add.aay & ~this.add.aaa;
        this.add.acz = this.add.aca ^ this.add.acz;
        this.add.abp = this.add.aap ^ this.add.aay;
        // From abQ = aay | ZU the next steps derive abY = aay & ~ZU, acT = aay & ZU and acO = ZU &
        // ~aay. Example with aay=1, ZU=0: abQ=1, abY=1, acT=0, acO=0.
        this.add.abQ = this.add.aay | this.add.ZU;
        this.add.abY = this.add.abQ & ~this.add.ZU;
        this.add.acQ = this.add.ZE | this.add.abQ;
        this.add.aav = this.add.abQ & ~this.add.ZE;
        this.add.acT = this.add.aay & this.add.ZU;
        this.add.acO = this.add.ZU & ~this.add.acT;
        this.add.abZ = this.add.acO & ~this.add.ZE;
        this.add.acR = this.add.ZE | this.add.acO;
        this.add.ZH = this.add.aca ^ this.add.aay;
        this.add.aal = this.add.aay & this.add.Zw;
        this.add.acL = this.add.aay ^ this.add.ZU;
        this.add.abg = this.add.aay & ~this.add.abW;
        this.add.abg = this.add.Zw ^ this.add.abg;
        this.add.aap = this.add.aay & ~this.add.aap;
        this.add.aap = this.add.aaa ^ this.add.aap;
        this.add.acP = this.add.aay & this.add.aaP;
        this.add.acP = this.add.Zw ^ this.add.acP;
        this.add.acN = this.add.aay & ~this.add.ZU;
        this.add.acN = this.add.acN & ~this.add.ZE;
        this.add.acg = this.add.aay & this.add.acy;
        this.add.acg = this.add.abW ^ this.add.acg;
        this.add.acS = this.add.aay & this.add.Zw;
        this.add.acS = this.add.abW ^ this.add.acS;
        this.add.abW = this.add.aab & ~this.add.ZT;
        this.add.abW = this.add.aby ^ this.add.abW;
        this.add.abh = this.add.abW ^ this.add.abh;
        this.add.ZG = this.add.abh ^ this.add.ZG;
        // ZS is updated from ZG, and most of the steps that follow mask their operands with ~ZS.
        this.add.ZS = this.add.ZG ^ this.add.ZS;
        this.add.ZG = this.add.ZS & ~this.add.Zw;
        this.add.ZG = this.add.abN ^ this.add.ZG;
        this.add.acP = this.add.acP & ~this.add.ZS;
        this.add.acP = this.add.ZH ^ this.add.acP;
        this.add.ZH = this.add.abw & ~this.add.ZS;
        this.add.ZH = this.add.aaa ^ this.add.ZH;
        // aaq is only read in this method, so each & ~aaq mask in this stretch clears the same bit
        // positions.
        this.add.ZH = this.add.ZH & ~this.add.aaq;
        this.add.acg = this.add.acg & ~this.add.ZS;
        this.add.acg = this.add.aal ^ this.add.acg;
        this.add.aca = this.add.aca | this.add.ZS;
        this.add.aca = this.add.aaD ^ this.add.aca;
        this.add.aca = this.add.aca & ~this.add.aaq;
        this.add.aaD = this.add.acS & ~this.add.ZS;
        this.add.aaD = this.add.aaP ^ this.add.aaD;
        this.add.aaD = this.add.aaD & ~this.add.aaq;
        this.add.aaP = this.add.acy & ~this.add.ZS;
        this.add.aaP = this.add.acS ^ this.add.aaP;
        this.add.aaP = this.add.aaP & ~this.add.aaq;
        this.add.aaP = this.add.acg ^ this.add.aaP;
        this.add.aaP = this.add.aai & ~this.add.aaP;
        this.add.acg = this.add.ZS & ~this.add.Zw;
        this.add.acg = this.add.acy ^ this.add.acg;
        this.add.acy = this.add.Zs & ~this.add.ZS;
        this.add.acy = this.add.aap ^ this.add.acy;
        this.add.aaD = this.add.acy ^ this.add.aaD;
        this.add.aaD = this.add.aai & ~this.add.aaD;
        this.add.acy = this.add.ZK & ~this.add.ZS;
        this.add.aap = this.add.ZS | this.add.abp;
        this.add.aap = this.add.aap & ~this.add.aaq;
        this.add.acz = this.add.acz | this.add.ZS;
        this.add.acz = this.add.aau ^ this.add.acz;
        this.add.acz = this.add.aaq | this.add.acz;
        this.add.acz = this.add.ZG ^ this.add.acz;
        this.add.aaP = this.add.acz ^ this.add.aaP;
        // Zr absorbs the aaP chain; aaP is then reused for a new value built from ZS and ZQ.
        this.add.Zr = this.add.aaP ^ this.add.Zr;
        this.add.aaP = this.add.ZS & this.add.ZQ;
        this.add.aaP = this.add.aaP & ~this.add.aaq;
        this.add.aaP = this.add.acg ^ this.add.aaP;
        this.add.aaP = this.add.aai & ~this.add.aaP;
        this.add.acg = this.add.abg & ~this.add.ZS;
        this.add.acg = this.add.abN ^ this.add.acg;
        this.add.aap = this.add.acg ^ this.add.aap;
        this.add.aaD = this.add.aap ^ this.add.aaD;
        // acs is updated here; the ZV-based steps further down combine it with ZV and aaN.
        this.add.acs = this.add.aaD ^ this.add.acs;
        this.add.abw = this.add.ZS & ~this.add.abw;
        this.add.abw = this.add.abg ^ this.add.abw;
        this.add.ZH = this.add.abw ^ this.add.ZH;
        this.add.abp = this.add.ZS & ~this.add.abp;
        this.add.abp = this.add.abN ^ this.add.abp;
        this.add.aca = this.add.abp ^ this.add.aca;
        this.add.aca = this.add.aai & ~this.add.aca;
        this.add.aca = this.add.ZH ^ this.add.aca;
        // Zt is updated here; it is read with this value when aan and ZP are later combined with
        // it.
        this.add.Zt = this.add.aca ^ this.add.Zt;
        this.add.ZQ = this.add.ZS & this.add.ZQ;
        this.add.ZQ = this.add.Zs ^ this.add.ZQ;
        this.add.ZQ = this.add.aaq | this.add.ZQ;
        this.add.ZQ = this.add.acP ^ this.add.ZQ;
        this.add.aaP = this.add.ZQ ^ this.add.aaP;
        // After ZL is updated, the next steps derive its combinations with acU. Example with
        // acU=1, ZL=0: aaP=1, ZQ=1, acP=1, Zs=1, aca=0, ZH=0, abp=0. Zs equals acU | ZL, and ZH
        // and abp both equal ZL & acU.
        this.add.ZL = this.add.aaP ^ this.add.ZL;
        this.add.aaP = this.add.acU | this.add.ZL;
        this.add.ZQ = this.add.acU ^ this.add.ZL;
        this.add.acP = this.add.acU & ~this.add.ZL;
        this.add.Zs = this.add.acP | this.add.ZL;
        this.add.aca = this.add.ZL & ~this.add.acU;
        this.add.ZH = this.add.ZL & ~this.add.aca;
        this.add.abp = this.add.ZL & this.add.acU;
        // Zp still holds the value masked near the top of the method, because it has not been
        // reassigned since.
        this.add.aaI = this.add.Zp ^ this.add.aaI;
        this.add.abz = this.add.aaI ^ this.add.abz;
        this.add.abz = this.add.abC & ~this.add.abz;
        this.add.abz = this.add.abf ^ this.add.abz;
        this.add.abn = this.add.abz ^ this.add.abn;
        // aah is updated, and the steps that follow combine it with abR and abH.
        this.add.aah = this.add.abn ^ this.add.aah;
        this.add.abn = this.add.aah & ~this.add.abR;
        // abz and abn both receive abn & ~abH. The first assignment reads abn before the second
        // overwrites it, so both hold the same value.
        this.add.abz = this.add.abn & ~this.add.abH;
        this.add.abn = this.add.abn & ~this.add.abH;
        this.add.abf = this.add.abR | this.add.aah;
        // Together with the next step this gives abH & ~abf, because (x | y) ^ y keeps only the
        // bits of x not set in y. Example: abH=1, abf=0 gives 1; abH=1, abf=1 gives 0.
        this.add.aaI = this.add.abH | this.add.abf;
        this.add.aaI = this.add.abf ^ this.add.aaI;
        this.add.aaT = this.add.aaI ^ this.add.aaT;
        this.add.aaT = this.add.ZZ | this.add.aaT;
        this.add.aaI = this.add.abf & ~this.add.abR;
        this.add.aaI = this.add.abH | this.add.aaI;
        this.add.abn = this.add.abf ^ this.add.abn;
        this.add.abn = this.add.aat & ~this.add.abn;
        this.add.abn = this.add.abR ^ this.add.abn;
        this.add.acv = this.add.abn ^ this.add.acv;
        this.add.acv = this.add.abt | this.add.acv;
        this.add.abn = this.add.abR & ~this.add.aah;
        this.add.abk = this.add.abn ^ this.add.abk;
        this.add.abk = this.add.aat & this.add.abk;
        this.add.aaT = this.add.abk ^ this.add.aaT;
        this.add.aaT = this.add.aaT & ~this.add.abt;
        this.add.abk = this.add.abn & ~this.add.abH;
        this.add.abk = this.add.abk & ~this.add.aat;
        this.add.abk = this.add.ZZ | this.add.abk;
        this.add.abn = this.add.abn & ~this.add.abH;
        this.add.abn = this.add.abf ^ this.add.abn;
        this.add.abm = this.add.abn ^ this.add.abm;
        this.add.abm = this.add.ZZ | this.add.abm;
        // Zp is rebuilt as abf ^ (abH | (aah ^ abR)), replacing the value used to update aaI
        // above.
        this.add.abn = this.add.aah ^ this.add.abR;
        this.add.Zp = this.add.abH | this.add.abn;
        this.add.Zp = this.add.abf ^ this.add.Zp;
        this.add.abN = this.add.aat & ~this.add.Zp;
        this.add.abz = this.add.abn ^ this.add.abz;
        this.add.abz = this.add.aat | this.add.abz;
        this.add.abw = this.add.aah & this.add.abR;
        this.add.aaJ = this.add.abw ^ this.add.aaJ;
        this.add.aaJ = this.add.ZZ | this.add.aaJ;
        this.add.abg = this.add.abw & ~this.add.abH;
        this.add.abg = this.add.abf ^ this.add.abg;
        this.add.abg = this.add.ZZ | this.add.abg;
        this.add.aaD = this.add.abH | this.add.abw;
        this.add.aaD = this.add.abw ^ this.add.aaD;
        this.add.acw = this.add.aaD ^ this.add.acw;
        this.add.acw = this.add.ZZ | this.add.acw;
        this.add.aaD = this.add.abw & this.add.aat;
        this.add.aap = this.add.abH | this.add.abw;
        this.add.aap = this.add.abn ^ this.add.aap;
        this.add.aaD = this.add.aap ^ this.add.aaD;
        this.add.abk = this.add.aaD ^ this.add.abk;
        this.add.aaD = this.add.abR & ~this.add.abw;
        this.add.aap = this.add.abH | this.add.aaD;
        this.add.aap = this.add.aat & ~this.add.aap;
        this.add.acg = this.add.abH | this.add.aaD;
        this.add.acg = this.add.abf ^ this.add.acg;
        this.add.aap = this.add.acg ^ this.add.aap;
        this.add.abg = this.add.aap ^ this.add.abg;
        this.add.abg = this.add.abg & ~this.add.abt;
        this.add.aaI = this.add.aaD ^ this.add.aaI;
        this.add.acp = this.add.aaI ^ this.add.acp;
        this.add.aaJ = this.add.acp ^ this.add.aaJ;
        this.add.acv = this.add.aaJ ^ this.add.acv;
        // ZM is folded from acv, and the steps that follow pair ZM with aay, abQ, acT and acL.
        this.add.ZM = this.add.acv ^ this.add.ZM;
        this.add.acv = this.add.abY ^ this.add.ZM;
        this.add.aaJ = this.add.ZE | this.add.acv;
        // With the next step this leaves acv & ~ZE in acp, since x ^ (x & y) clears the bits set
        // in y; the step after then masks it into Zw & ~acp.
        this.add.acp = this.add.acv & this.add.ZE;
        this.add.acp = this.add.acv ^ this.add.acp;
        this.add.acp = this.add.Zw & ~this.add.acp;
        this.add.acv = this.add.ZM & ~this.add.acT;
        this.add.acv = this.add.abQ ^ this.add.acv;
        this.add.aaF = this.add.acv ^ this.add.aaF;
        this.add.aaF = this.add.Zw & ~this.add.aaF;
        this.add.aaD = this.add.ZM & this.add.acL;
        this.add.aaD = this.add.abQ ^ this.add.aaD;
        this.add.aaD = this.add.ZE | this.add.aaD;
        this.add.aap = this.add.ZM & ~this.add.abQ;
        this.add.aap = this.add.abM ^ this.add.aap;
        this.add.aaJ = this.add.aap ^ this.add.aaJ;
        this.add.aaJ = this.add.Zw & ~this.add.aaJ;
        this.add.aap = this.add.ZM & this.add.aay;
        this.add.aaD = this.add.aap ^ this.add.aaD;
        this.add.aaJ = this.add.aaD ^ this.add.aaJ;
        this.add.aaJ = this.add.aac & this.add.aaJ;
        this.add.aaD = this.add.ZM & ~this.add.acT;
        this.add.aaD = this.add.abM ^ this.add.aaD;
        this.add.acN = this.add.aaD ^ this.add.acN;
        this.add.aaF = this.add.acN ^ this.add.aaF;
        this.add.aaF = this.add.aac & this.add.aaF;
        this.add.acN = this.add.ZM & this.add.aay;
        this.add.acN = this.add.ZU ^ this.add.acN;
        this.add.abZ = this.add.acN ^ this.add.abZ;
        this.add.abZ = this.add.Zw & this.add.abZ;
        this.add.acN = this.add.ZM & ~this.add.abQ;
        this.add.acN = this.add.abY ^ this.add.acN;
        this.add.abZ = this.add.acN ^ this.add.abZ;
        this.add.abZ = this.add.aac & ~this.add.abZ;
        this.add.acL = this.add.ZM & ~this.add.acL;
        this.add.acL = this.add.acT ^ this.add.acL;
        this.add.aav = this.add.acL ^ this.add.aav;
        this.add.acL = this.add.ZM & this.add.abQ;
        this.add.acL = this.add.acO ^ this.add.acL;
        this.add.acR = this.add.acL ^ this.add.acR;
        this.add.acR = this.add.Zw & this.add.acR;
        this.add.aaU = this.add.acL ^ this.add.aaU;
        this.add.aaS = this.add.aaU ^ this.add.aaS;
        this.add.abZ = this.add.aaS ^ this.add.abZ;
        // abH is XOR-ed in with its incoming value, since abH is rewritten only later from aah.
        this.add.abZ = this.add.abZ ^ this.add.abH;
        this.add.aaS = this.add.ZM & this.add.aay;
        this.add.aaS = this.add.aay ^ this.add.aaS;
        this.add.aaS = this.add.aaS & this.add.ZE;
        this.add.aaS = this.add.Zw & ~this.add.aaS;
        this.add.aaS = this.add.aav ^ this.add.aaS;
        // Combined with the next step this gives abQ | ZM, because x ^ (y & ~x) adds the bits of y
        // that x lacks. Example: abQ=0, ZM=1 gives 1.
        this.add.aav = this.add.ZM & ~this.add.abQ;
        this.add.aav = this.add.abQ ^ this.add.aav;
        this.add.acQ = this.add.aav ^ this.add.acQ;
        this.add.acQ = this.add.Zw & this.add.acQ;
        this.add.acQ = this.add.aac & ~this.add.acQ;
        this.add.acQ = this.add.aaS ^ this.add.acQ;
        // ZV is updated, and the next three steps all compute ZV & ~acs into acQ, aaS and aav,
        // giving each the same starting value before they are changed separately. abQ becomes acs
        // & ~ZV and aaU becomes acs | ZV.
        this.add.ZV = this.add.acQ ^ this.add.ZV;
        this.add.acQ = this.add.ZV & ~this.add.acs;
        this.add.aaS = this.add.ZV & ~this.add.acs;
        this.add.aav = this.add.ZV & ~this.add.acs;
        this.add.abQ = this.add.acs | this.add.ZV;
        this.add.abQ = this.add.ZV ^ this.add.abQ;
        this.add.aaU = this.add.acs | this.add.ZV;
        this.add.acL = this.add.ZM & ~this.add.aay;
        this.add.acL = this.add.abY ^ this.add.acL;
        this.add.abY = this.add.acL ^ this.add.ZE;
        this.add.acR = this.add.abY ^ this.add.acR;
        this.add.aaF = this.add.acR ^ this.add.aaF;
        // After aan is updated, the steps that follow derive all the combinations with Zt that
        // later steps need. Example with aan=1, Zt=0: aaF=1, acR=0, abY=1, acO=0, acT=0, acN=1,
        // aaD=1.
        this.add.aan = this.add.aaF ^ this.add.aan;
        this.add.aaF = this.add.Zt | this.add.aan;
        this.add.acR = this.add.aan & this.add.Zt;
        this.add.abY = this.add.aan ^ this.add.Zt;
        this.add.acO = this.add.Zt & ~this.add.aan;
        this.add.acT = this.add.Zt & ~this.add.acO;
        this.add.acN = this.add.aan & ~this.add.Zt;
        this.add.aaD = this.add.Zt | this.add.acN;
        this.add.acL = this.add.ZE | this.add.acL;
        this.add.acL = this.add.acv ^ this.add.acL;
        this.add.acp = this.add.acL ^ this.add.acp;
        this.add.aaJ = this.add.acp ^ this.add.aaJ;
        // aar absorbs the aaJ chain; aar's incoming value was used as a mask in the aab-based
        // steps above.
        this.add.aar = this.add.aaJ ^ this.add.aar;
        this.add.aaI = this.add.aat | this.add.aaI;
        this.add.aaI = this.add.Zp ^ this.add.aaI;
        this.add.aaI = this.add.aaI & ~this.add.ZZ;
        this.add.abw = this.add.aat | this.add.abw;
        this.add.acw = this.add.abw ^ this.add.acw;
        this.add.acw = this.add.abt | this.add.acw;
        this.add.acw = this.add.abk ^ this.add.acw;
        // abC is updated here, and the following stretch builds its combinations with abT, ZA, acu
        // and aae.
        this.add.abC = this.add.acw ^ this.add.abC;
        this.add.acw = this.add.abC & ~this.add.abT;
        this.add.abk = this.add.acw & ~this.add.ZA;
        this.add.abk = this.add.abC ^ this.add.abk;
        this.add.abw = this.add.acu | this.add.abk;
        this.add.abw = this.add.abC ^ this.add.abw;
        this.add.abw = this.add.aae | this.add.abw;
        // aat and Zp both receive acw & ~acu. Zp is then modified again before being folded into
        // aaK.
        this.add.aat = this.add.acw & ~this.add.acu;
        this.add.Zp = this.add.acw & ~this.add.acu;
        this.add.acr = this.add.abC & ~this.add.acr;
        this.add.acr = this.add.Zq ^ this.add.acr;
        this.add.Zq = this.add.abO & this.add.acr;
        this.add.aaJ = this.add.abC | this.add.aaE;
        this.add.aaJ = this.add.aaJ & ~this.add.abO;
        this.add.aaJ = this.add.acr ^ this.add.aaJ;
        this.add.acr = this.add.abT & ~this.add.abC;
        this.add.acp = this.add.acr & ~this.add.ZA;
        this.add.acL = this.add.acp & ~this.add.acu;
        this.add.acp = this.add.acu | this.add.acp;
        this.add.abP = this.add.abC | this.add.abP;
        this.add.abP = this.add.aaB ^ this.add.abP;
        this.add.Zq = this.add.abP ^ this.add.Zq;
        this.add.abP = this.add.abT | this.add.abC;
        this.add.acv = this.add.ZA | this.add.abP;
        // With the next step this gives acu & ~abP, since (x | y) ^ y keeps only x's bits outside
        // y.
        this.add.abM = this.add.acu | this.add.abP;
        this.add.abM = this.add.abP ^ this.add.abM;
        this.add.aap = this.add.abP & ~this.add.ZA;
        this.add.aap = this.add.abT ^ this.add.aap;
        this.add.Zp = this.add.aap ^ this.add.Zp;
        this.add.Zp = this.add.aae | this.add.Zp;
        this.add.aap = this.add.abP & ~this.add.ZA;
        this.add.acg = this.add.abP & ~this.add.ZA;
        this.add.abf = this.add.abP & ~this.add.abC;
        this.add.acz = this.add.ZA | this.add.abf;
        this.add.acz = this.add.acw ^ this.add.acz;
        this.add.ZG = this.add.abP & ~this.add.ZA;
        this.add.ZG = this.add.acu | this.add.ZG;
        this.add.acB = this.add.abC & this.add.acB;
        this.add.acB = this.add.abO & ~this.add.acB;
        this.add.aau = this.add.abT & this.add.abC;
        this.add.acS = this.add.aau & ~this.add.ZA;
        this.add.acS = this.add.abC ^ this.add.acS;
        this.add.aal = this.add.acu | this.add.acS;
        this.add.acS = this.add.acS & this.add.acu;
        this.add.acS = this.add.abC ^ this.add.acS;
        this.add.acS = this.add.aae | this.add.acS;
        this.add.abh = this.add.abC & ~this.add.aau;
        this.add.abW = this.add.ZA | this.add.abh;
        this.add.abW = this.add.abP ^ this.add.abW;
        this.add.acp = this.add.abW ^ this.add.acp;
        this.add.abw = this.add.acp ^ this.add.abw;
        this.add.acg = this.add.abh ^ this.add.acg;
        this.add.aaK = this.add.acg ^ this.add.aaK;
        this.add.aaK = this.add.aaK & ~this.add.aae;
        this.add.aaK = this.add.abM ^ this.add.aaK;
        this.add.aaK = this.add.abx & ~this.add.aaK;
        this.add.acL = this.add.aau ^ this.add.acL;
        this.add.abM = this.add.aau & ~this.add.ZA;
        this.add.abM = this.add.acr ^ this.add.abM;
        this.add.acr = this.add.ZA | this.add.abC;
        this.add.acr = this.add.abP ^ this.add.acr;
        this.add.acr = this.add.acu & ~this.add.acr;
        this.add.acr = this.add.abC ^ this.add.acr;
        this.add.acr = this.add.acr & ~this.add.aae;
        this.add.Zv = this.add.Zv & ~this.add.abC;
        this.add.aaL = this.add.abC & this.add.aaL;
        this.add.aaL = this.add.abj ^ this.add.aaL;
        this.add.aaL = this.add.abO & this.add.aaL;
        this.add.aaL = this.add.acJ ^ this.add.aaL;
        this.add.aaL = this.add.acu | this.add.aaL;
        this.add.aaL = this.add.Zq ^ this.add.aaL;
        // aaf gets its second update of this call. Later aaf masks, from the aaL step onward, read
        // this new value rather than the first one.
        this.add.aaf = this.add.aaL ^ this.add.aaf;
        this.add.aaL = this.add.aaf & ~this.add.acT;
        this.add.aaL = this.add.aan ^ this.add.aaL;
        this.add.aaL = this.add.abJ | this.add.aaL;
        this.add.Zq = this.add.aaf & ~this.add.acN;
        this.add.acJ = this.add.abT ^ this.add.abC;
        this.add.abj = this.add.acJ & ~this.add.ZA;
        this.add.abj = this.add.aau ^ this.add.abj;
        this.add.aal = this.add.abj ^ this.add.aal;
        this.add.acS = this.add.aal ^ this.add.acS;
        this.add.acv = this.add.acJ ^ this.add.acv;
        this.add.ZG = this.add.acv ^ this.add.ZG;
        this.add.Zp = this.add.ZG ^ this.add.Zp;
        this.add.aaK = this.add.Zp ^ this.add.aaK;
        // ZD is updated, and the steps that follow combine it with acU, ZL and the values just
        // derived from them.
        this.add.ZD = this.add.aaK ^ this.add.ZD;
        // Combined with the next step this leaves acU & ~ZD. Example: acU=1, ZD=1 gives 0; acU=1,
        // ZD=0 gives 1.
        this.add.aaK = this.add.ZD & this.add.acU;
        this.add.aaK = this.add.acU ^ this.add.aaK;
        this.add.Zp = this.add.aaP ^ this.add.ZD;
        this.add.ZG = this.add.ZD & this.add.acU;
        this.add.ZG = this.add.ZL ^ this.add.ZG;
        this.add.acv = this.add.ZD & this.add.aca;
        // Combined with the next step this gives acU | ZD, since x ^ (y & ~x) adds y's bits where
        // x is clear.
        this.add.aal = this.add.ZD & ~this.add.acU;
        this.add.aal = this.add.acU ^ this.add.aal;
        this.add.abj = this.add.ZD & this.add.ZL;
        this.add.abj = this.add.aca ^ this.add.abj;
        this.add.aau = this.add.ZD & this.add.acP;
        this.add.aau = this.add.Zs ^ this.add.aau;
        this.add.Zs = this.add.ZD & this.add.Zs;
        this.add.Zs = this.add.abp ^ this.add.Zs;
        this.add.abP = this.add.ZD & ~this.add.ZQ;
        this.add.abP = this.add.aca ^ this.add.abP;
        this.add.acg = this.add.ZD & ~this.add.acU;
        this.add.acg = this.add.ZL ^ this.add.acg;
        this.add.abh = this.add.ZD & ~this.add.acU;
        this.add.abh = this.add.acP ^ this.add.abh;
        this.add.acp = this.add.ZD & this.add.ZQ;
        this.add.acp = this.add.ZQ ^ this.add.acp;
        this.add.abW = this.add.ZD & ~this.add.aaP;
        this.add.abW = this.add.abp ^ this.add.abW;
        this.add.abp = this.add.ZD & this.add.acU;
        this.add.abp = this.add.acP ^ this.add.abp;
        this.add.acP = this.add.acJ & ~this.add.ZA;
        this.add.acP = this.add.acw ^ this.add.acP;
        this.add.aat = this.add.acP ^ this.add.aat;
        this.add.aat = this.add.aat & ~this.add.aae;
        this.add.aat = this.add.abx & ~this.add.aat;
        this.add.acP = this.add.acu | this.add.acJ;
        this.add.acP = this.add.abk ^ this.add.acP;
        this.add.acP = this.add.acP & ~this.add.aae;
        this.add.acP = this.add.acL ^ this.add.acP;
        this.add.acP = this.add.abx & this.add.acP;
        this.add.acP = this.add.abw ^ this.add.acP;
        // abq absorbs acP; acP is then reused for new values built from acJ and acu.
        this.add.abq = this.add.acP ^ this.add.abq;
        this.add.aap = this.add.acJ ^ this.add.aap;
        this.add.aap = this.add.acu | this.add.aap;
        this.add.aap = this.add.acz ^ this.add.aap;
        this.add.acr = this.add.aap ^ this.add.acr;
        this.add.aat = this.add.acr ^ this.add.aat;
        // ZZ is updated here; the masks with ZZ in the aah-based steps above used its incoming
        // value.
        this.add.ZZ = this.add.aat ^ this.add.ZZ;
        this.add.acF = this.add.acF & ~this.add.abC;
        this.add.abe = this.add.abC & this.add.abe;
        this.add.abe = this.add.abO & this.add.abe;
        this.add.abE = this.add.abC & ~this.add.abE;
        this.add.abE = this.add.acK ^ this.add.abE;
        this.add.abE = this.add.abO & this.add.abE;
        this.add.abE = this.add.Zv ^ this.add.abE;
        this.add.abE = this.add.acu | this.add.abE;
        this.add.acG = this.add.abC & this.add.acG;
        this.add.acG = this.add.abi ^ this.add.acG;
        this.add.acG = this.add.abO & this.add.acG;
        this.add.acG = this.add.acF ^ this.add.acG;
        this.add.acG = this.add.acu | this.add.acG;
        this.add.acG = this.add.aaJ ^ this.add.acG;
        // aab gets its second update, after all the aab-masked steps of this call have already
        // read the earlier value.
        this.add.aab = this.add.acG ^ this.add.aab;
        this.add.acG = this.add.acu | this.add.abC;
        this.add.acG = this.add.abM ^ this.add.acG;
        this.add.acG = this.add.aae | this.add.acG;
        this.add.acH = this.add.abC & ~this.add.acH;
        this.add.acH = this.add.aax ^ this.add.acH;
        this.add.aax = this.add.ZA | this.add.abC;
        this.add.aax = this.add.acu | this.add.aax;
        this.add.aax = this.add.abf ^ this.add.aax;
        this.add.acG = this.add.aax ^ this.add.acG;
        this.add.acG = this.add.abx & ~this.add.acG;
        this.add.acG = this.add.acS ^ this.add.acG;
        // aaN is updated, and the steps that follow derive its combinations with ZV and acs. acS
        // and the next acG both become acs | ZV | aaN.
        this.add.aaN = this.add.acG ^ this.add.aaN;
        this.add.acG = this.add.ZV | this.add.aaN;
        this.add.acS = this.add.acs | this.add.acG;
        this.add.acG = this.add.acs | this.add.acG;
        this.add.acG = this.add.aaN ^ this.add.acG;
        this.add.aax = this.add.aaN ^ this.add.ZV;
        this.add.abf = this.add.acs | this.add.aax;
        this.add.abM = this.add.aax & ~this.add.acs;
        this.add.aaJ = this.add.aax ^ this.add.acs;
        // acF = ZV & ~aaN, so ZV & ~acF on the next step reduces to ZV & aaN. Example: ZV=1, aaN=1
        // gives acF=0 and abi=1.
        this.add.acF = this.add.ZV & ~this.add.aaN;
        this.add.abi = this.add.ZV & ~this.add.acF;
        this.add.abi = this.add.acs | this.add.abi;
        this.add.abi = this.add.acF ^ this.add.abi;
        this.add.acQ = this.add.acF ^ this.add.acQ;
        this.add.abM = this.add.acF ^ this.add.abM;
        this.add.Zv = this.add.aaN & this.add.ZV;
        this.add.Zv = this.add.Zv ^ this.add.acs;
        this.add.acK = this.add.aaN & ~this.add.ZV;
        this.add.aat = this.add.ZV | this.add.acK;
        this.add.abf = this.add.aat ^ this.add.abf;
        this.add.aat = this.add.aat & ~this.add.acs;
        this.add.aat = this.add.aaN ^ this.add.aat;
        this.add.acr = this.add.acs | this.add.acK;
        this.add.acr = this.add.aax ^ this.add.acr;
        this.add.aax = this.add.acK & ~this.add.acs;
        this.add.aav = this.add.acK ^ this.add.aav;
        this.add.acE = this.add.abC & ~this.add.acE;
        this.add.acE = this.add.acn ^ this.add.acE;
        this.add.acE = this.add.abO & ~this.add.acE;
        this.add.acE = this.add.acH ^ this.add.acE;
        this.add.abE = this.add.acE ^ this.add.abE;
        // ZN is folded from abE. Its incoming value was read at the start of the method, so the
        // ace step and the steps from here on see different ZN values.
        this.add.ZN = this.add.abE ^ this.add.ZN;
        this.add.acG = this.add.acG & ~this.add.ZN;
        this.add.acG = this.add.aaJ ^ this.add.acG;
        this.add.abE = this.add.abQ & this.add.ZN;
        this.add.abE = this.add.aaU ^ this.add.abE;
        this.add.abE = this.add.aaX & ~this.add.abE;
        this.add.aat = this.add.ZN | this.add.aat;
        this.add.aaS = this.add.ZN & ~this.add.aaS;
        this.add.aaS = this.add.abf ^ this.add.aaS;
        this.add.abQ = this.add.abQ & this.add.ZN;
        this.add.abQ = this.add.acS ^ this.add.abQ;
        this.add.abE = this.add.abQ ^ this.add.abE;
        // Combined with the next step this gives acF & ZN, because x ^ (x & ~y) keeps only the
        // bits of x where y is set.
        this.add.abQ = this.add.acF & ~this.add.ZN;
        this.add.abQ = this.add.acF ^ this.add.abQ;
        this.add.abQ = this.add.aaX & ~this.add.abQ;
        this.add.abQ = this.add.aaS ^ this.add.abQ;
        this.add.acr = this.add.ZN & ~this.add.acr;
        this.add.acr = this.add.aaJ ^ this.add.acr;
        this.add.aaU = this.add.ZN & ~this.add.aaU;
        this.add.aaU = this.add.abM ^ this.add.aaU;
        this.add.aaU = this.add.aaX & ~this.add.aaU;
        this.add.aaU = this.add.aat ^ this.add.aaU;
        this.add.acF = this.add.ZN & ~this.add.acF;
        this.add.acF = this.add.aaN ^ this.add.acF;
        this.add.acF = this.add.aaX & ~this.add.acF;
        this.add.acF = this.add.acG ^ this.add.acF;
        // abi is XOR-ed with ZN before being combined with acG and aaX.
        this.add.abi = this.add.abi ^ this.add.ZN;
        this.add.acG = this.add.ZN & ~this.add.Zv;
        this.add.acG = this.add.aaN ^ this.add.acG;
        this.add.acG = this.add.acG & this.add.aaX;
        this.add.acG = this.add.abi ^ this.add.acG;
        this.add.Zv = this.add.ZN | this.add.Zv;
        this.add.Zv = this.add.aaJ ^ this.add.Zv;
        this.add.Zv = this.add.aaX & ~this.add.Zv;
        this.add.aaJ = this.add.ZV | this.add.ZN;
        this.add.aav = this.add.aav & this.add.ZN;
        this.add.aav = this.add.acQ ^ this.add.aav;
        this.add.aav = this.add.aaX & ~this.add.aav;
        this.add.aav = this.add.acr ^ this.add.aav;
        this.add.acr = this.add.ZN & ~this.add.ZV;
        this.add.aax = this.add.aax & this.add.ZN;
        this.add.aax = this.add.ZV ^ this.add.aax;
        this.add.Zv = this.add.aax ^ this.add.Zv;
        this.add.aax = this.add.ZN & ~this.add.ZV;
        this.add.acI = this.add.abC & this.add.acI;
        this.add.acI = this.add.abV ^ this.add.acI;
        this.add.abe = this.add.acI ^ this.add.abe;
        this.add.abe = this.add.abe & ~this.add.acu;
        this.add.aaB = this.add.abC & ~this.add.aaB;
        this.add.aaB = this.add.acA ^ this.add.aaB;
        this.add.acB = this.add.aaB ^ this.add.acB;
        this.add.abe = this.add.acB ^ this.add.abe;
        // abe takes a final XOR with aah, using aah before aah is reused as a temporary below.
        this.add.abe = this.add.abe ^ this.add.aah;
        // abH is rebuilt from aah and its own incoming bits, then flows through abz and aaI into
        // abA.
        this.add.abH = this.add.aah & ~this.add.abH;
        this.add.abH = this.add.abn ^ this.add.abH;
        this.add.abz = this.add.abH ^ this.add.abz;
        this.add.aaI = this.add.abz ^ this.add.aaI;
        this.add.abg = this.add.aaI ^ this.add.abg;
        // abA is updated, and the steps that follow derive its combinations with Zy, abT and aaA.
        this.add.abA = this.add.abg ^ this.add.abA;
        this.add.abg = this.add.Zy & ~this.add.abA;
        this.add.aaI = this.add.abT & this.add.abg;
        this.add.abz = this.add.abA & this.add.Zy;
        this.add.abn = this.add.abT & this.add.abz;
        this.add.abn = this.add.abg ^ this.add.abn;
        this.add.abn = this.add.aaA | this.add.abn;
        this.add.abg = this.add.Zy | this.add.abA;
        this.add.abg = this.add.abT & ~this.add.abg;
        this.add.abg = this.add.abg & this.add.aaA;
        this.add.abg = this.add.abl ^ this.add.abg;
        this.add.abl = this.add.abA & ~this.add.Zy;
        this.add.aah = this.add.abT & this.add.abl;
        this.add.aah = this.add.abl ^ this.add.aah;
        this.add.aah = this.add.aah & this.add.aaA;
        this.add.aaI = this.add.abl ^ this.add.aaI;
        this.add.acB = this.add.aaA | this.add.aaI;
        this.add.aaI = this.add.aaI & this.add.aaA;
        this.add.abl = this.add.Zy | this.add.abl;
        this.add.aaB = this.add.abT & this.add.abl;
        this.add.aaB = this.add.abz ^ this.add.aaB;
        this.add.aaI = this.add.aaB ^ this.add.aaI;
        this.add.abl = this.add.abl ^ this.add.abT;
        this.add.abl = this.add.aaA & this.add.abl;
        this.add.abl = this.add.acb ^ this.add.abl;
        this.add.abl = this.add.aba & ~this.add.abl;
        this.add.acb = this.add.abA & ~this.add.aaA;
        this.add.acb = this.add.ach ^ this.add.acb;
        this.add.acb = this.add.aba & ~this.add.acb;
        this.add.acb = this.add.aaI ^ this.add.acb;
        this.add.acb = this.add.acb & ~this.add.abx;
        this.add.aaI = this.add.abA ^ this.add.Zy;
        this.add.acd = this.add.aaI ^ this.add.acd;
        this.add.acd = this.add.aba & this.add.acd;
        this.add.acd = this.add.abg ^ this.add.acd;
        this.add.abg = this.add.abT & ~this.add.aaI;
        this.add.abg = this.add.Zy ^ this.add.abg;
        this.add.ach = this.add.aaA | this.add.abg;
        this.add.abg = this.add.aaA | this.add.abg;
        this.add.aaB = this.add.abT & ~this.add.aaI;
        this.add.aaB = this.add.abA ^ this.add.aaB;
        this.add.abg = this.add.aaB ^ this.add.abg;
        this.add.abg = this.add.aba & ~this.add.abg;
        this.add.abg = this.add.acB ^ this.add.abg;
        this.add.abg = this.add.abg & ~this.add.abx;
        this.add.acB = this.add.abT & ~this.add.aaI;
        this.add.acB = this.add.aaA | this.add.acB;
        this.add.abz = this.add.abT & ~this.add.abA;
        this.add.abz = this.add.aaI ^ this.add.abz;
        this.add.abz = this.add.abz ^ this.add.aaA;
        this.add.abX = this.add.abA ^ this.add.abX;
        this.add.abn = this.add.abX ^ this.add.abn;
        this.add.ZI = this.add.abn ^ this.add.ZI;
        this.add.abg = this.add.ZI ^ this.add.abg;
        // ZT is updated, and ZG is immediately cleared wherever the new ZT is set.
        this.add.ZT = this.add.abg ^ this.add.ZT;
        this.add.ZG = this.add.ZG & ~this.add.ZT;
        this.add.abg = this.add.aba & this.add.abX;
        this.add.abg = this.add.abz ^ this.add.abg;
        this.add.acb = this.add.abg ^ this.add.acb;
        // aad is updated from the acb chain, and the steps that follow derive its combinations
        // with ZN and ZV.
        this.add.aad = this.add.acb ^ this.add.aad;
        this.add.acb = this.add.aad ^ this.add.ZN;
        this.add.abg = this.add.ZV | this.add.aad;
        this.add.abg = this.add.acb ^ this.add.abg;
        this.add.abz = this.add.aad & ~this.add.ZN;
        this.add.ZI = this.add.abz & ~this.add.ZV;
        this.add.abn = this.add.abz & ~this.add.ZV;
        this.add.acA = this.add.ZN | this.add.abz;
        this.add.acI = this.add.acA & ~this.add.ZV;
        this.add.abV = this.add.acA & ~this.add.ZV;
        this.add.abV = this.add.ZN ^ this.add.abV;
        this.add.aax = this.add.abz ^ this.add.aax;
        this.add.acQ = this.add.abz & ~this.add.ZV;
        this.add.acQ = this.add.ZN ^ this.add.acQ;
        this.add.abi = this.add.aad | this.add.ZN;
        this.add.aaJ = this.add.abi ^ this.add.aaJ;
        this.add.abi = this.add.aad & ~this.add.ZV;
        this.add.aat = this.add.ZN & ~this.add.aad;
        this.add.abn = this.add.aat ^ this.add.abn;
        this.add.abM = this.add.ZN & ~this.add.aat;
        this.add.acI = this.add.abM ^ this.add.acI;
        this.add.aaS = this.add.ZV | this.add.abM;
        this.add.aaS = this.add.aat ^ this.add.aaS;
        this.add.acS = this.add.aat & ~this.add.ZV;
        this.add.acS = this.add.acA ^ this.add.acS;
        this.add.acA = this.add.aat ^ this.add.ZV;
        // Combined with the next step this gives aad & ZV, because x ^ (x & ~y) keeps the bits of
        // x where y is set.
        this.add.abf = this.add.aad & ~this.add.ZV;
        this.add.abf = this.add.aad ^ this.add.abf;
        this.add.acE = this.add.aad & this.add.ZN;
        this.add.acE = this.add.acE & ~this.add.ZV;
        this.add.acE = this.add.abM ^ this.add.acE;
        this.add.ach = this.add.abX ^ this.add.ach;
        this.add.ach = this.add.aba & this.add.ach;
        this.add.acB = this.add.abX ^ this.add.acB;
        this.add.ach = this.add.acB ^ this.add.ach;
        this.add.ach = this.add.ach | this.add.abx;
        this.add.ach = this.add.acd ^ this.add.ach;
        // ZB absorbs the ach chain; ach is then reused for a value built from abT, abA and aaA.
        this.add.ZB = this.add.ach ^ this.add.ZB;
        this.add.ach = this.add.abT & this.add.abA;
        this.add.ach = this.add.aaI ^ this.add.ach;
        this.add.aaI = this.add.aaA & this.add.ach;
        this.add.aaI = this.add.abX ^ this.add.aaI;
        this.add.abl = this.add.aaI ^ this.add.abl;
        this.add.ach = this.add.aaA & ~this.add.ach;
        this.add.ach = this.add.aaB ^ this.add.ach;
        this.add.ach = this.add.aba & this.add.ach;
        this.add.ach = this.add.aah ^ this.add.ach;
        this.add.ach = this.add.abx | this.add.ach;
        this.add.ach = this.add.abl ^ this.add.ach;
        // ZP is updated here, so the final block uses the new ZP, while the masked steps near the
        // top used its incoming value.
        this.add.ZP = this.add.ach ^ this.add.ZP;
        // With the next two steps this gives aaf & ~(Zt & ~ZP). Example: Zt=1, ZP=0, aaf=1 gives
        // 0; with ZP=1 it gives 1.
        this.add.ach = this.add.ZP & this.add.Zt;
        this.add.ach = this.add.Zt ^ this.add.ach;
        this.add.ach = this.add.aaf & ~this.add.ach;
        this.add.abl = this.add.ZP & this.add.acN;
        this.add.abl = this.add.Zt ^ this.add.abl;
        // aah and abl both receive aaf & ~abl computed from the same incoming abl. The first
        // assignment must read abl before the second overwrites it.
        this.add.aah = this.add.aaf & ~this.add.abl;
        this.add.abl = this.add.aaf & ~this.add.abl;
        this.add.aaB = this.add.Zt ^ this.add.ZP;
        this.add.aaB = this.add.aaf & ~this.add.aaB;
        this.add.aaI = this.add.ZP & this.add.abY;
        this.add.aaI = this.add.abY ^ this.add.aaI;
        this.add.abX = this.add.aaf & ~this.add.ZP;
        this.add.acd = this.add.ZP & this.add.Zt;
        this.add.acd = this.add.acT ^ this.add.acd;
        this.add.acd = this.add.aaf & ~this.add.acd;
        this.add.acB = this.add.ZP & ~this.add.acN;
        this.add.acB = this.add.acO ^ this.add.acB;
        this.add.abX = this.add.acB ^ this.add.abX;
        this.add.ach = this.add.acB ^ this.add.ach;
        this.add.ach = this.add.ach & ~this.add.abJ;
        this.add.acB = this.add.ZP & ~this.add.Zt;
        this.add.acB = this.add.acO ^ this.add.acB;
        this.add.acB = this.add.aaf & this.add.acB;
        this.add.abM = this.add.ZP & this.add.acO;
        this.add.abM = this.add.acO ^ this.add.abM;
        this.add.acH = this.add.ZP & ~this.add.acO;
        this.add.acH = this.add.aan ^ this.add.acH;
        this.add.aaB = this.add.acH ^ this.add.aaB;
        this.add.aaB = this.add.aaB & ~this.add.abJ;
        // aaF holds Zt | aan from the block after aan's update, so this masks ZP with ~(Zt | aan)
        // and then clears the positions set in aaf.
        this.add.aaF = this.add.ZP & ~this.add.aaF;
        this.add.aaF = this.add.aaF & ~this.add.aaf;
        this.add.aaF = this.add.abJ | this.add.aaF;
        this.add.aaF = this.add.abX ^ this.add.aaF;
        this.add.abX = this.add.ZP & this.add.aan;
        this.add.abX = this.add.acT ^ this.add.abX;
        this.add.abX = this.add.aaf & ~this.add.abX;
        this.add.acH = this.add.ZP & this.add.Zt;
        this.add.acH = this.add.aaf & ~this.add.acH;
        this.add.acH = this.add.aaI ^ this.add.acH;
        this.add.acH = this.add.acH & ~this.add.abJ;
        this.add.acK = this.add.ZP & ~this.add.acO;
        this.add.acK = this.add.Zt ^ this.add.acK;
        // The last two steps fold acK into Zq and then Zq into aaL. aaL was last set by the
        // abJ-masked step after aaf's second update, so it ends as that value XOR Zq.
        this.add.Zq = this.add.acK ^ this.add.Zq;
        this.add.aaL = this.add.Zq ^ this.add.aaL;
    }
}
