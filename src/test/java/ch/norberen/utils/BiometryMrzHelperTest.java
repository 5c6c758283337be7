/*
 * Tests BiometryMrzHelper against sample machine-readable zones: three-line TD1 cards, two-line
 * TD2 and TD3 documents, and a two-line French identity card. Each validator must accept the
 * intact samples and reject copies in which one date or document-number character was changed so
 * that it no longer matches its check digit. Other tests take a TD1 zone apart step by step:
 * parseTd1Mrz splits each line into fields, convertLineToDigit turns a field into character
 * values, and checkValidity compares those values with a check digit. The fixtures are final
 * fields, and no test changes them.
 */
package ch.norberen.utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/**
 * Every validator call here passes null as its first argument.
 */
public class BiometryMrzHelperTest {

	final String TD1_1_line1 = "I<UTOD231458907<<<<<<<<<<<<<<<";
	final String TD1_1_line2 = "7408122F1204159UTO<<<<<<<<<<<6";
	final String TD1_1_line3 = "ERIKSSON<<ANNA<MARIA<<<<<<<<<<";
	final List<String> inputMrzTd1_1 = Arrays.asList(TD1_1_line1, TD1_1_line2, TD1_1_line3);

	/**
	 * This sample has the same document number as the first one but other dates and state, and its
	 * composite check 2 is recomputed in mrzTd1_checkOverallValidity_returnValidity.
	 */
	final String TD1_2_line1 = "I<YTOD231458907<<<<<<<<<<<<<<<";
	final String TD1_2_line2 = "3407127M9507122YTO<<<<<<<<<<<2";
	final String TD1_2_line3 = "ERIKSSON<<ANNA<MARIA<<<<<<<<<<";
	final List<String> inputMrzTd1_2 = Arrays.asList(TD1_2_line1, TD1_2_line2, TD1_2_line3);

	/**
	 * The Swiss document number C6678126< has a filler in its ninth place, which counts as 0, so
	 * C=12 gives 12·7+6·3+6·1+7·7+8·3+1·1+2·7+6·3 = 214, matching the check digit 4.
	 */
	final String TD1_SWISS_line1 = "IDCHEC6678126<4<<<<<<<<<<<<<<<";
	final String TD1_SWISS_line2 = "8304069M2304148CHE<<<<<<<<<<<4";
	final String TD1_SWISS_line3 = "MULLER<<JONAS<PETER<<<<<<<<<<<";
	final List<String> inputMrzTd1_SWISS = Arrays.asList(TD1_SWISS_line1, TD1_SWISS_line2, TD1_SWISS_line3);

	final String TD1_PORTUGUESE_line1 = "I<PRT00000000<<0<ZZ4<<<<<<<<<2";
	final String TD1_PORTUGUESE_line2 = "8108108F1201158PRT<<<<<<<<<<<1";
	final String TD1_PORTUGUESE_line3 = "SOUSA<<MARTA<INES<<<<<<<<<<<<<";
	final List<String> inputMrzTd1_PORTUGUESE = Arrays.asList(TD1_PORTUGUESE_line1, TD1_PORTUGUESE_line2, TD1_PORTUGUESE_line3);

	/**
	 * Differs from TD1_1_line2 only in the birth date 742812: weights 7, 3, 1 repeated give
	 * 7·7+4·3+2·1+8·7+1·3+2·1 = 124, which ends in 4, not the 2 that follows.
	 */
	final String TD1_Er_line2 = "7428122F1204159UTO<<<<<<<<<<<6";
	final List<String> inputMrzTd1_Er = Arrays.asList(TD1_1_line1, TD1_Er_line2, TD1_1_line3);

	final String TD2_line1 = "I<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<";
	final String TD2_line2 = "D231458907UTO7408122F1204159<<<<<<<6";
	final List<String> inputMrzTd2 = Arrays.asList(TD2_line1, TD2_line2);

	final String TD2_line1_2 = "I<UTOHUGO<<BOSS<ARTCHER<<<<<<<<<<<<<";
	final String TD2_line2_2 = "D231458907UTO7408122F1204159<<<<<<<6";
	final List<String> inputMrzTd2_2 = Arrays.asList(TD2_line1_2, TD2_line2_2);

	/**
	 * The birth date 722812 sums to 118 under weights 7, 3, 1, so its check digit would have to be
	 * 8 instead of 2.
	 */
	final String TD2_line2_Er = "D231458907UTO7228122F1204159<<<<<<<6";
	final List<String> inputMrzTd2_Er = Arrays.asList(TD2_line1_2, TD2_line2_Er);

	final String ID_Clara_l1 = "IDFRABERNARD<<<<<<<<<<<<<<<<<<872045";
	final String ID_Clara_l2 = "1308872000661EMMA<<ROSE<<<<9410121F4";
	final List<String> inputMrzClara = Arrays.asList(ID_Clara_l1, ID_Clara_l2);

	final String TD3_line1_1 = "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<";
	final String TD3_line2_1 = "L898902C36UTO7408122F1204159ZE184226B<<<<<10";
	final List<String> inputMrzTd3_1 = Arrays.asList(TD3_line1_1, TD3_line2_1);

	final String TD3_line1_2 = "P<FRADUPONT<<CLAIRE<ANNE<<<<<<<<<<<<<<<<<<<<";
	/**
	 * Document number 20DH97101 with D=13 and H=17 gives 2·7+0·3+13·1+17·7+9·3+7·1+1·7+0·3+1·1 =
	 * 188, so its check digit is 8.
	 */
	final String TD3_line2_2 = "20DH971018FRA2005076F2509138<<<<<<<<<<<<<<02";
	final List<String> inputMrzTd3_2 = Arrays.asList(TD3_line1_2, TD3_line2_2);

	/**
	 * Only that check digit changes, from 8 to 9, so isTD3Valid must reject it.
	 */
	final String TD3_line2_Er = "20DH971019FRA2005076F2509138<<<<<<<<<<<<<<02";
	final List<String> inputMrzTd3_Er = Arrays.asList(TD3_line1_1, TD3_line2_Er);

	@Test
	public void mrzFrIdLines_isFrenchIdValid_returnValidity() {
		Assert.assertTrue(BiometryMrzHelper.isFrenchIdValid(null, inputMrzClara));
	}

	@Test
	public void mrzTd1Lines_isTD1Valid_returnValidity() {
		Assert.assertTrue(BiometryMrzHelper.isTD1Valid(null, inputMrzTd1_1));
		Assert.assertTrue(BiometryMrzHelper.isTD1Valid(null, inputMrzTd1_2));
		Assert.assertTrue(BiometryMrzHelper.isTD1Valid(null, inputMrzTd1_SWISS));
		Assert.assertFalse(BiometryMrzHelper.isTD1Valid(null, inputMrzTd1_Er));
		// Its check digit 1 is not the 8 computed over the lines, and the app reports Portuguese ids apart (isPortugueseId).
		Assert.assertFalse(BiometryMrzHelper.isTD1Valid(null, inputMrzTd1_PORTUGUESE));
	}

	@Test
	public void mrzTd2Lines_isTD2Valid_returnValidity() {
		Assert.assertTrue(BiometryMrzHelper.isTD2Valid(null, inputMrzTd2));
		Assert.assertTrue(BiometryMrzHelper.isTD2Valid(null, inputMrzTd2_2));
		Assert.assertFalse(BiometryMrzHelper.isTD2Valid(null, inputMrzTd2_Er));
	}

	@Test
	public void mrzTd3Lines_isTD3Valid_returnValidity() {
		Assert.assertTrue(BiometryMrzHelper.isTD3Valid(null, inputMrzTd3_1));
		Assert.assertTrue(BiometryMrzHelper.isTD3Valid(null, inputMrzTd3_2));
		Assert.assertFalse(BiometryMrzHelper.isTD3Valid(null, inputMrzTd3_Er));
	}

	@Test
	public void mrzWithFillersInTheCountryCodes_isValid() {
		// German documents write their state and nationality "D<<", and a passport may leave the
		// optional-data check digit as a filler.
		Assert.assertTrue(BiometryMrzHelper.isTD1Valid(null, Arrays.asList("IDD<<T220001293<<<<<<<<<<<<<<<",
				"6408125<2010315D<<<<<<<<<<<<<4", "MUSTERMANN<<ERIKA<<<<<<<<<<<<<")));
		Assert.assertTrue(BiometryMrzHelper.isTD2Valid(null, Arrays.asList("IDD<<MUSTERMANN<<ERIKA<<<<<<<<<<<<<<",
				"T220001293D<<6408125F2010315<<<<<<<4")));
		Assert.assertTrue(BiometryMrzHelper.isTD3Valid(null, Arrays.asList("P<D<<MUSTERMANN<<ERIKA<<<<<<<<<<<<<<<<<<<<<<",
				"C01X00T478D<<6408125F2702283<<<<<<<<<<<<<<<4")));
	}

	@Test
	public void mrzTd1Type_checkValidity_returnValidity() {
		List<List<String>> listOfInput = BiometryMrzHelper.parseTd1Mrz(inputMrzTd1_1);

		// The line 1 contains omit optional characters.
		List<Integer> documentNumberTemp = BiometryMrzHelper.convertLineToDigit(listOfInput.get(0).get(2));
		// The values 13,2,3,1,4,5,8,9,0 under weights 7, 3, 1 sum to 207, whose last digit is this
		// check digit 7; get(0) takes the only value of that one-character field.
		Integer documentNumber = BiometryMrzHelper.convertLineToDigit(listOfInput.get(0).get(3)).get(0);

		// The line 2 contains omit optional characters.
		List<Integer> birthDateTemp = BiometryMrzHelper.convertLineToDigit(listOfInput.get(1).get(0));
		Integer birthDate = BiometryMrzHelper.convertLineToDigit(listOfInput.get(1).get(1)).get(0);
		List<Integer> expirationdateTemp = BiometryMrzHelper.convertLineToDigit(listOfInput.get(1).get(3));
		Integer expirationDate = BiometryMrzHelper.convertLineToDigit(listOfInput.get(1).get(4)).get(0);

		// The following lines must be true
		Assert.assertTrue(BiometryMrzHelper.checkValidity(documentNumberTemp, documentNumber));
		// For 740812: 49+12+0+56+3+2 = 122, which ends in 2.
		Assert.assertTrue(BiometryMrzHelper.checkValidity(birthDateTemp, birthDate));
		// For 120415: 7+6+0+28+3+5 = 49, which ends in 9.
		Assert.assertTrue(BiometryMrzHelper.checkValidity(expirationdateTemp, expirationDate));

	}

	@Test
	public void mrzTd1_checkOverallValidity_returnValidity() {
		String testL1 = "D231458907<<<<<<<<<<<<<<<34071279507122<<<<<<<<<<";
		List<List<String>> listOfInput = BiometryMrzHelper.parseTd1Mrz(inputMrzTd1_2);

		List<Integer> overallValidityTemp = BiometryMrzHelper.convertLineToDigit(testL1);
		Integer overallValidity = BiometryMrzHelper.convertLineToDigit(listOfInput.get(1).get(7)).get(0);

		Assert.assertTrue(BiometryMrzHelper.checkValidity(overallValidityTemp, overallValidity));
	}

	@Test
	public void getLineInString_convertLineToDigit_returnListOfDigit() {
		List<Integer> listDoc1 = Arrays.asList(18, 0);
		List<Integer> listUni1 = Arrays.asList(30, 29, 24);
		List<Integer> listNum1Temp = Arrays.asList(13, 2, 3, 1, 4, 5, 8, 9, 0);
		List<Integer> listNum1 = Collections.singletonList(7);
		// The fifteen fillers of the optional-data field give fifteen zeros.
		List<Integer> listEmpty = Arrays.asList(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

		List<List<String>> listOfInput = BiometryMrzHelper.parseTd1Mrz(inputMrzTd1_1);
		Assert.assertNotNull(listOfInput);
		Assert.assertEquals(3, listOfInput.size());
		Assert.assertEquals(5, listOfInput.get(0).size());
		Assert.assertEquals(8, listOfInput.get(1).size());
		Assert.assertEquals(1, listOfInput.get(2).size());

		Assert.assertEquals(listDoc1, BiometryMrzHelper.convertLineToDigit(listOfInput.get(0).get(0)));
		Assert.assertEquals(listUni1, BiometryMrzHelper.convertLineToDigit(listOfInput.get(0).get(1)));
		Assert.assertEquals(listNum1Temp, BiometryMrzHelper.convertLineToDigit(listOfInput.get(0).get(2)));
		Assert.assertEquals(listNum1, BiometryMrzHelper.convertLineToDigit(listOfInput.get(0).get(3)));
		Assert.assertEquals(listEmpty, BiometryMrzHelper.convertLineToDigit(listOfInput.get(0).get(4)));
	}

	@Test
	public void MrzTd1_parseMrz_return3lines5_8_1groups() {
		List<List<String>> listOfInput = BiometryMrzHelper.parseTd1Mrz(inputMrzTd1_1);

		Assert.assertNotNull(listOfInput);
		Assert.assertEquals(3, listOfInput.size());
		Assert.assertEquals(5, listOfInput.get(0).size());
		Assert.assertEquals(8, listOfInput.get(1).size());
		Assert.assertEquals(1, listOfInput.get(2).size());

		Assert.assertEquals("I<", listOfInput.get(0).get(0));
		Assert.assertEquals("UTO", listOfInput.get(0).get(1));
		Assert.assertEquals("D23145890", listOfInput.get(0).get(2));
		Assert.assertEquals("7", listOfInput.get(0).get(3));
		Assert.assertEquals("<<<<<<<<<<<<<<<", listOfInput.get(0).get(4));

		Assert.assertEquals("740812", listOfInput.get(1).get(0));
		Assert.assertEquals("2", listOfInput.get(1).get(1));
		Assert.assertEquals("F", listOfInput.get(1).get(2));
		Assert.assertEquals("120415", listOfInput.get(1).get(3));
		Assert.assertEquals("9", listOfInput.get(1).get(4));
		Assert.assertEquals("UTO", listOfInput.get(1).get(5));
		Assert.assertEquals("<<<<<<<<<<<", listOfInput.get(1).get(6));
		Assert.assertEquals("6", listOfInput.get(1).get(7));

		// In the name field, the double filler becomes a comma and a space, each single filler
		// becomes a space, and the trailing fillers are dropped.
		Assert.assertEquals("ERIKSSON, ANNA MARIA", listOfInput.get(2).get(0));
	}
}
