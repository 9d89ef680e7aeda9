/*
 * Holds fixed tables of int identifiers as public static arrays that other code reads by field
 * name; nothing here computes or looks anything up. The class initializer builds every array once,
 * in textual order, and each field then refers to that one array for as long as the class is
 * loaded. The only state is these shared arrays: final stops a field from being reassigned, but it
 * does not stop any caller from writing an element, and such a write is then seen by every other
 * reader of that field. Many arrays are empty, and every non-empty one lists its values in
 * strictly ascending order with no repeats.
 */
package app.attrs;

/**
 * Declares no methods and no instance fields, so all access goes through the class name, as in
 * AttributeIds.attrSet040. A value's index is fixed only within one array, so an index taken from
 * one field must never be used to read another.
 */
public final class AttributeIds {
  /**
   * An empty array has length zero, so a loop over it runs no times and any index throws
   * ArrayIndexOutOfBoundsException. Each new int[] {} makes its own object, so attrSet001 and
   * attrSet004 compare equal under Arrays.equals but not under ==.
   */
  public static final int[] attrSet001 = new int[] {
  };
  /**
   * Holds one value, at index 0; the same value is also index 0 of attrSet044 and attrSet072, so
   * these three arrays agree on that one position.
   */
  public static final int[] attrSet002 = new int[] {
    0x010100b3
  };
  /**
   * Its single value also sits at index 9 of attrSet040 and index 0 of attrSet093, which shows why
   * an index is only meaningful against the array it came from.
   */
  public static final int[] attrSet003 = new int[] {
    0x0101013f
  };
  public static final int[] attrSet004 = new int[] {
  };
  /**
   * Values beginning 0x0101 come before those beginning 0x7f03 here and in every mixed array,
   * which follows directly from the ascending order.
   */
  public static final int[] attrSet005 = new int[] {
    0x7f030040, 0x7f030047, 0x7f0300c5, 0x7f0301da, 
    0x7f0303bf, 0x7f030441
  };
  public static final int[] attrSet006 = new int[] {
    0x7f03017e, 0x7f0301fe
  };
  public static final int[] attrSet007 = new int[] {
  };
  /**
   * Arrays.binarySearch gives a correct index on any of these arrays only while their ascending
   * order holds, so a new value has to go in at its sorted place rather than at the end.
   */
  public static final int[] attrSet008 = new int[] {
    0x0101011c, 0x01010194, 0x01010195, 0x01010196, 
    0x0101030c, 0x0101030d
  };
  public static final int[] attrSet009 = new int[] {
    0x010100d0, 0x01010199
  };
  public static final int[] attrSet010 = new int[] {
    0x01010199, 0x01010449, 0x0101044a, 0x0101044b
  };
  public static final int[] attrSet011 = new int[] {
  };
  public static final int[] attrSet012 = new int[] {
    0x7f0303a8, 0x7f0303a9, 0x7f0303ad, 0x7f0303ae
  };
  public static final int[] attrSet013 = new int[] {
    0x7f03026a, 0x7f03026b, 0x7f03026c
  };
  public static final int[] attrSet014 = new int[] {
  };
  /**
   * Index 0 matches the single value in attrSet002; the other six values follow it in ascending
   * order.
   */
  public static final int[] attrSet015 = new int[] {
    0x01010119, 0x7f03039d, 0x7f030430, 0x7f030431
  };
  /**
   * Its only value, 0x7f030163, is index 1 of attrSet048, not index 0, because 0x7f0300c8 sorts
   * before it there.
   */
  public static final int[] attrSet016 = new int[] {
    0x01010142, 0x7f03042c, 0x7f03042d, 0x7f03042e
  };
  public static final int[] attrSet017 = new int[] {
    0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 
    0x01010170, 0x01010392, 0x01010393
  };
  public static final int[] attrSet018 = new int[] {
  };
  /**
   * attrSet057 is this array without 0x010100d0, so 0x010100d1 is index 2 here and index 1 there.
   */
  public static final int[] attrSet019 = new int[] {
  };
  public static final int[] attrSet020 = new int[] {
  };
  public static final int[] attrSet021 = new int[] {
  };
  public static final int[] attrSet022 = new int[] {
  };
  public static final int[] attrSet023 = new int[] {
    0x01010140, 0x7f0300fc, 0x7f030209
  };
  public static final int[] attrSet024 = new int[] {
  };
  public static final int[] attrSet025 = new int[] {
    0x7f03002a
  };
  public static final int[] attrSet026 = new int[] {
    0x7f030356, 0x7f03037f
  };
  public static final int[] attrSet027 = new int[] {
  };
  public static final int[] attrSet028 = new int[] {
    0x01010108, 0x7f030094, 0x7f030095, 0x7f030096
  };
  public static final int[] attrSet029 = new int[] {
  };
  public static final int[] attrSet030 = new int[] {
    0x7f030099, 0x7f0300ae, 0x7f0300af, 0x7f0300b0, 
    0x7f030372, 0x7f030391, 0x7f030392
  };
  public static final int[] attrSet031 = new int[] {
    0x7f030064, 0x7f030065, 0x7f030066
  };
  /**
   * Same length as attrSet090 and differs from it only at index 0. 0x7f030271 is index 2 in both
   * arrays, so that one index reads the same value from either.
   */
  public static final int[] attrSet032 = new int[] {
    0x7f0301fa, 0x7f0301fc, 0x7f0301fd
  };
  public static final int[] attrSet033 = new int[] {
    0x7f0300ba, 0x7f0300bd
  };
  public static final int[] attrSet034 = new int[] {
    0x7f0300bb, 0x7f0302a7, 0x7f030373
  };
  public static final int[] attrSet035 = new int[] {
  };
  public static final int[] attrSet036 = new int[] {
    0x7f030232, 0x7f030233
  };
  public static final int[] attrSet037 = new int[] {
    0x010101a5, 0x0101031f, 0x01010647, 0x7f03002b, 
    0x7f030225
  };
  public static final int[] attrSet038 = new int[] {
    0x01010107, 0x7f03007f, 0x7f030088, 0x7f030089
  };
  public static final int[] attrSet039 = new int[] {
  };
  /**
   * Values that are not adjacent in attrSet040, such as 0x010100dc and 0x7f030253, appear here
   * next to each other, so positions cannot be carried over from that larger table.
   */
  public static final int[] attrSet040 = new int[] {
    0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7, 
    0x010100d8, 0x010100d9, 0x010100dc, 0x0101011f, 
    0x01010120, 0x0101013f, 0x01010140, 0x010103b3, 
    0x010103b4, 0x01010440, 0x7f030052, 0x7f030053, 
    0x7f030054, 0x7f030093, 0x7f0300fd, 0x7f030100, 
    0x7f0301b1, 0x7f0301b2, 0x7f0301b3, 0x7f0301b4, 
    0x7f0301b5, 0x7f0301b6, 0x7f0301b7, 0x7f0301b8, 
    0x7f0301b9, 0x7f0301ba, 0x7f0301bb, 0x7f0301bc, 
    0x7f0301bd, 0x7f0301bf, 0x7f0301c0, 0x7f0301c1, 
    0x7f0301c2, 0x7f0301c3, 0x7f03022c, 0x7f030234, 
    0x7f030235, 0x7f030236, 0x7f030237, 0x7f030238, 
    0x7f030239, 0x7f03023a, 0x7f03023b, 0x7f03023c, 
    0x7f03023d, 0x7f03023e, 0x7f03023f, 0x7f030240, 
    0x7f030241, 0x7f030242, 0x7f030243, 0x7f030244, 
    0x7f030245, 0x7f030246, 0x7f030247, 0x7f030248, 
    0x7f030249, 0x7f03024a, 0x7f03024b, 0x7f03024c, 
    0x7f03024d, 0x7f03024e, 0x7f03024f, 0x7f030250, 
    0x7f030251, 0x7f030252, 0x7f030253, 0x7f030254, 
    0x7f030255, 0x7f030256, 0x7f030257, 0x7f030258, 
    0x7f030259, 0x7f03025a, 0x7f03025b, 0x7f03025c, 
    0x7f03025d, 0x7f03025f, 0x7f030260, 0x7f030261, 
    0x7f030262, 0x7f030263, 0x7f030264, 0x7f030265, 
    0x7f030266, 0x7f030269
  };
  public static final int[] attrSet041 = new int[] {
    0x7f030102, 0x7f030348
  };
  public static final int[] attrSet042 = new int[] {
  };
  public static final int[] attrSet043 = new int[] {
    0x7f030224, 0x7f0303b0
  };
  /**
   * The 0x7f030101 at index 0 also closes attrSet129, where it is index 1.
   */
  public static final int[] attrSet044 = new int[] {
    0x010100b3, 0x7f03022f, 0x7f030230, 0x7f030231, 
    0x7f03025e, 0x7f030267, 0x7f030268
  };
  /**
   * The final table. 0x010100d0 at index 0 also appears in attrSet009, attrSet056, attrSet094 and
   * attrSet129, each time at a different or separately owned position.
   */
  public static final int[] attrSet045 = new int[] {
  };
  public static final int[] attrSet046 = new int[] {
  };
  public static final int[] attrSet047 = new int[] {
    0x7f030163
  };
  public static final int[] attrSet048 = new int[] {
    0x7f0300c8, 0x7f030163, 0x7f030189, 0x7f03018a, 
    0x7f0301e0, 0x7f030385, 0x7f030389
  };
  public static final int[] attrSet049 = new int[] {
    0x7f030055, 0x7f030056
  };
  public static final int[] attrSet050 = new int[] {
  };
  public static final int[] attrSet051 = new int[] {
    0x7f030055
  };
  public static final int[] attrSet052 = new int[] {
    0x7f03021a, 0x7f030272
  };
  public static final int[] attrSet053 = new int[] {
    0x7f0301c6, 0x7f0301c7, 0x7f0301c8, 0x7f0301c9, 
    0x7f0301ca, 0x7f0301cb, 0x7f0301cc
  };
  public static final int[] attrSet054 = new int[] {
  };
  public static final int[] attrSet055 = new int[] {
    0x01010109, 0x01010200, 0x7f0301d2
  };
  public static final int[] attrSet056 = new int[] {
    0x01010003, 0x010100d0, 0x010100d1
  };
  public static final int[] attrSet057 = new int[] {
    0x01010003, 0x010100d1
  };
  public static final int[] attrSet058 = new int[] {
  };
  public static final int[] attrSet059 = new int[] {
    0x010101a5, 0x01010514
  };
  public static final int[] attrSet060 = new int[] {
  };
  public static final int[] attrSet061 = new int[] {
    0x7f030288, 0x7f030289, 0x7f03028a, 0x7f03032c, 
    0x7f03032e, 0x7f03032f, 0x7f030332
  };
  public static final int[] attrSet062 = new int[] {
  };
  public static final int[] attrSet063 = new int[] {
  };
  public static final int[] attrSet064 = new int[] {
  };
  public static final int[] attrSet065 = new int[] {
  };
  public static final int[] attrSet066 = new int[] {
  };
  public static final int[] attrSet067 = new int[] {
  };
  public static final int[] attrSet068 = new int[] {
  };
  public static final int[] attrSet069 = new int[] {
  };
  public static final int[] attrSet070 = new int[] {
    0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7, 
    0x010100f8, 0x010100f9, 0x010100fa, 0x010103b5, 
    0x010103b6, 0x7f030052, 0x7f030053, 0x7f030054, 
    0x7f030093, 0x7f030100, 0x7f030234, 0x7f030235, 
    0x7f030236, 0x7f030237, 0x7f030238, 0x7f030239, 
    0x7f03023a, 0x7f03023b, 0x7f03023c, 0x7f03023d, 
    0x7f03023e, 0x7f03023f, 0x7f030240, 0x7f030241, 
    0x7f030242, 0x7f030243, 0x7f030244, 0x7f030245, 
    0x7f030246, 0x7f030247, 0x7f030248, 0x7f030249, 
    0x7f03024a, 0x7f03024b, 0x7f03024c, 0x7f03024d, 
    0x7f03024e, 0x7f03024f, 0x7f030250, 0x7f030251, 
    0x7f030252, 0x7f030254, 0x7f030255, 0x7f030256, 
    0x7f030257, 0x7f030258, 0x7f030259, 0x7f03025a, 
    0x7f03025b, 0x7f03025c, 0x7f03025d, 0x7f03025f, 
    0x7f030260, 0x7f030261, 0x7f030262, 0x7f030263, 
    0x7f030264, 0x7f030265, 0x7f030266, 0x7f0302bc, 
    0x7f0302c0, 0x7f0302e6, 0x7f0302ea
  };
  public static final int[] attrSet071 = new int[] {
  };
  public static final int[] attrSet072 = new int[] {
    0x010100b3, 0x010100f4, 0x010100f5, 0x01010181
  };
  public static final int[] attrSet073 = new int[] {
    0x7f0301f7, 0x7f0301fb
  };
  public static final int[] attrSet074 = new int[] {
    0x010102ac, 0x010102ad
  };
  public static final int[] attrSet075 = new int[] {
    0x7f030042, 0x7f030043, 0x7f030044, 0x7f030045
  };
  public static final int[] attrSet076 = new int[] {
    0x7f03028b, 0x7f03028c, 0x7f03028d, 0x7f03028e, 
    0x7f03028f, 0x7f030290
  };
  public static final int[] attrSet077 = new int[] {
    0x01010220, 0x0101048c, 0x7f03038c, 0x7f03038d, 
    0x7f03038e, 0x7f03038f
  };
  public static final int[] attrSet078 = new int[] {
  };
  public static final int[] attrSet079 = new int[] {
    0x0101000e, 0x7f030098, 0x7f030372, 0x7f030392
  };
  public static final int[] attrSet080 = new int[] {
  };
  public static final int[] attrSet081 = new int[] {
  };
  public static final int[] attrSet082 = new int[] {
  };
  public static final int[] attrSet083 = new int[] {
  };
  public static final int[] attrSet084 = new int[] {
    0x7f0303ab, 0x7f0303ac
  };
  public static final int[] attrSet085 = new int[] {
    0x7f030145, 0x7f030147, 0x7f030148, 0x7f03014a, 
    0x7f03022a
  };
  public static final int[] attrSet086 = new int[] {
    0x7f030088, 0x7f030467
  };
  public static final int[] attrSet087 = new int[] {
    0x7f030374, 0x7f03037c
  };
  public static final int[] attrSet088 = new int[] {
    0x7f030420, 0x7f030421, 0x7f030422, 0x7f030454, 
    0x7f030455, 0x7f030456
  };
  public static final int[] attrSet089 = new int[] {
    0x010104b6, 0x0101057f, 0x7f030271
  };
  public static final int[] attrSet090 = new int[] {
    0x01010034, 0x0101057f, 0x7f030271
  };
  public static final int[] attrSet091 = new int[] {
    0x7f0300bc, 0x7f030223
  };
  public static final int[] attrSet092 = new int[] {
    0x7f030284, 0x7f030286, 0x7f03031a, 0x7f0303bc, 
    0x7f030434
  };
  public static final int[] attrSet093 = new int[] {
    0x0101013f, 0x01010140, 0x7f030190, 0x7f030191, 
    0x7f0302d6
  };
  public static final int[] attrSet094 = new int[] {
    0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 
    0x010101df, 0x010101e0
  };
  public static final int[] attrSet095 = new int[] {
  };
  public static final int[] attrSet096 = new int[] {
  };
  public static final int[] attrSet097 = new int[] {
    0x7f0302eb, 0x7f0302ec, 0x7f0302ed, 0x7f0302ee, 
    0x7f0302ef, 0x7f0302f0
  };
  public static final int[] attrSet098 = new int[] {
    0x7f030030, 0x7f03014f, 0x7f030310, 0x7f030312, 
    0x7f03033d, 0x7f03045c
  };
  public static final int[] attrSet099 = new int[] {
    0x7f030324, 0x7f030327
  };
  public static final int[] attrSet100 = new int[] {
    0x7f030033, 0x7f030129, 0x7f03022c, 0x7f0302f1, 
    0x7f030311, 0x7f030386
  };
  public static final int[] attrSet101 = new int[] {
    0x7f030138, 0x7f03022d
  };
  public static final int[] attrSet102 = new int[] {
    0x7f0303e6, 0x7f0303e7, 0x7f0303e8
  };
  public static final int[] attrSet103 = new int[] {
    0x01010155, 0x01010159, 0x010101a5, 0x7f030287, 
    0x7f030374
  };
  public static final int[] attrSet104 = new int[] {
  };
  public static final int[] attrSet105 = new int[] {
    0x7f0301d9, 0x7f03020e, 0x7f0302e5, 0x7f03032c, 
    0x7f030332
  };
  public static final int[] attrSet106 = new int[] {
  };
  public static final int[] attrSet107 = new int[] {
    0x7f0300b9, 0x7f0303e5
  };
  public static final int[] attrSet108 = new int[] {
  };
  public static final int[] attrSet109 = new int[] {
    0x7f030061, 0x7f030062, 0x7f030200, 0x7f030336, 
    0x7f030337, 0x7f030362, 0x7f030464
  };
  public static final int[] attrSet110 = new int[] {
    0x01010176, 0x010102c9, 0x7f030329
  };
  public static final int[] attrSet111 = new int[] {
    0x7f0303a7
  };
  public static final int[] attrSet112 = new int[] {
    0x010100dc, 0x0101031f, 0x7f030253, 0x7f030311, 
    0x7f03046c
  };
  public static final int[] attrSet113 = new int[] {
    0x7f0302a7
  };
  public static final int[] attrSet114 = new int[] {
    0x7f0302e8, 0x7f030468
  };
  public static final int[] attrSet115 = new int[] {
    0x7f03032b, 0x7f030331
  };
  public static final int[] attrSet116 = new int[] {
  };
  public static final int[] attrSet117 = new int[] {
    0x7f030121
  };
  public static final int[] attrSet118 = new int[] {
    0x7f0301ff
  };
  public static final int[] attrSet119 = new int[] {
    0x7f03005c
  };
  public static final int[] attrSet120 = new int[] {
  };
  public static final int[] attrSet121 = new int[] {
  };
  public static final int[] attrSet122 = new int[] {
    0x7f030116, 0x7f030117, 0x7f030118, 0x7f030119, 
    0x7f03011a, 0x7f03011c, 0x7f03011d, 0x7f03011e, 
    0x7f03011f, 0x7f030120
  };
  public static final int[] attrSet123 = new int[] {
  };
  public static final int[] attrSet124 = new int[] {
  };
  public static final int[] attrSet125 = new int[] {
  };
  public static final int[] attrSet126 = new int[] {
    0x7f030395, 0x7f030396, 0x7f030397
  };
  public static final int[] attrSet127 = new int[] {
  };
  public static final int[] attrSet128 = new int[] {
    0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 
    0x7f03034b
  };
  public static final int[] attrSet129 = new int[] {
    0x010100d0, 0x7f030101
  };
  public static final int[] attrSet130 = new int[] {
    0x0101011c, 0x01010194, 0x01010195, 0x01010196, 
    0x0101030c, 0x0101030d
  };
  public static final int[] attrSet131 = new int[] {
    0x01010199
  };
  public static final int[] attrSet132 = new int[] {
    0x7f03013c
  };
  public static final int[] attrSet133 = new int[] {
  };
  public static final int[] attrSet134 = new int[] {
    0x7f030467
  };
  public static final int[] attrSet135 = new int[] {
    0x01010002, 0x010100f2, 0x0101014f
  };
  public static final int[] attrSet136 = new int[] {
    0x7f0303c8, 0x7f0303c9, 0x7f0303ca, 0x7f0303cb, 
    0x7f0303cc, 0x7f0303cd, 0x7f0303ce, 0x7f0303cf, 
    0x7f0303d0, 0x7f0303d1, 0x7f0303d2, 0x7f0303d3, 
    0x7f0303d4, 0x7f0303d5, 0x7f0303d6, 0x7f0303d7, 
    0x7f0303d8, 0x7f0303d9, 0x7f0303da, 0x7f0303db, 
    0x7f0303dc, 0x7f0303dd, 0x7f0303df, 0x7f0303e0, 
    0x7f0303e2, 0x7f0303e3, 0x7f0303e4
  };
  public static final int[] attrSet137 = new int[] {
  };
  public static final int[] attrSet138 = new int[] {
    0x7f030415
  };
  public static final int[] attrSet139 = new int[] {
  };
  public static final int[] attrSet140 = new int[] {
    0x01010034, 0x7f030171, 0x7f030172
  };
  public static final int[] attrSet141 = new int[] {
  };
  public static final int[] attrSet142 = new int[] {
  };
  public static final int[] attrSet143 = new int[] {
    0x01010320, 0x01010321, 0x01010322, 0x01010323, 
    0x01010324, 0x01010325, 0x01010326, 0x01010327, 
    0x01010328, 0x010103fa, 0x01010440
  };
  public static final int[] attrSet144 = new int[] {
  };
  public static final int[] attrSet145 = new int[] {
    0x7f030101, 0x7f03035d, 0x7f03035e, 0x7f03035f, 
    0x7f030360
  };
  public static final int[] attrSet146 = new int[] {
    0x01010000, 0x010100da, 0x7f03032d, 0x7f030330, 
    0x7f03041c
  };
  public static final int[] attrSet147 = new int[] {
    0x010100d4, 0x7f030049, 0x7f03004a
  };
  public static final int[] attrSet148 = new int[] {
    0x010100c4
  };
  public static final int[] attrSet149 = new int[] {
    0x010100d0, 0x010100f2, 0x010100f3
  };
}
