-- Prebuilt game database (assets/data71.png). All clubs and names are invented.
-- Build: sqlite3 target/assets/data71.png < src/main/sql/data71.sql
BEGIN;
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE countries (code TEXT PRIMARY KEY, continent_id INTEGER, begin_date TEXT, available TEXT);
CREATE TABLE leagues (league_id TEXT, country_id TEXT);
CREATE TABLE teams (name TEXT PRIMARY KEY, emblem TEXT, skill REAL, stadium_capacity INTEGER, budget INTEGER, last_place INTEGER, league_id TEXT);
CREATE TABLE nationality_chances (id TEXT, nationality TEXT, chance INTEGER);
CREATE TABLE first_names (name TEXT, chance INTEGER, nationality TEXT);
CREATE TABLE last_names (name TEXT, nationality TEXT);
CREATE TABLE rivalries (rival1 TEXT, rival2 TEXT, importance1 INTEGER, importance2 INTEGER);

-- countries: continent_id 1 Europe, 2 South America, 3 North America, 4 Asia, 5 Africa, 6 Oceania
-- continent 1
INSERT INTO countries VALUES
('ALB',1,'2014.07.01','true'),
('AND',1,'2014.07.01','true'),
('ARM',1,'2014.07.01','true'),
('AUT',1,'2014.07.01','true'),
('AZE',1,'2014.07.01','true'),
('BEL',1,'2014.07.01','true'),
('BIH',1,'2014.07.01','true'),
('BLR',1,'2014.01.01','true'),
('BUL',1,'2014.07.01','true'),
('CRO',1,'2014.07.01','true'),
('CYP',1,'2014.07.01','true'),
('CZE',1,'2014.07.01','true'),
('DEN',1,'2014.07.01','true'),
('ENG',1,'2014.07.01','true'),
('ESP',1,'2014.07.01','true'),
('EST',1,'2014.01.01','true'),
('FIN',1,'2014.01.01','true'),
('FRA',1,'2014.07.01','true'),
('FRO',1,'2014.01.01','true'),
('GEO',1,'2014.07.01','true'),
('GER',1,'2014.07.01','true'),
('GIB',1,'2014.07.01','true'),
('GRE',1,'2014.07.01','true'),
('HUN',1,'2014.07.01','true'),
('IRL',1,'2014.01.01','true'),
('ISL',1,'2014.01.01','true'),
('ISR',1,'2014.07.01','true'),
('ITA',1,'2014.07.01','true'),
('KAZ',1,'2014.01.01','true'),
('LIE',1,'2014.07.01','true'),
('LTU',1,'2014.01.01','true'),
('LUX',1,'2014.07.01','true'),
('LVA',1,'2014.01.01','true'),
('MDA',1,'2014.07.01','true'),
('MKD',1,'2014.07.01','true'),
('MLT',1,'2014.07.01','true'),
('MNE',1,'2014.07.01','true'),
('NED',1,'2014.07.01','true'),
('NIR',1,'2014.07.01','true'),
('NOR',1,'2014.01.01','true'),
('POL',1,'2014.07.01','true'),
('POR',1,'2014.07.01','true'),
('ROM',1,'2014.07.01','true'),
('RUS',1,'2014.07.01','true'),
('SCO',1,'2014.07.01','true'),
('SMR',1,'2014.07.01','true'),
('SRB',1,'2014.07.01','true'),
('SUI',1,'2014.07.01','true'),
('SVK',1,'2014.07.01','true'),
('SVN',1,'2014.07.01','true'),
('SWE',1,'2014.01.01','true'),
('TUR',1,'2014.07.01','true'),
('UKR',1,'2014.07.01','true'),
('WAL',1,'2014.07.01','true');
-- continent 2
INSERT INTO countries VALUES
('ARG',2,'2013.07.01','true'),
('BOL',2,'2013.07.01','true'),
('BRA',2,'2013.01.01','true'),
('CHI',2,'2013.07.01','true'),
('COL',2,'2013.01.01','true'),
('ECU',2,'2013.01.01','true'),
('PAR',2,'2013.01.01','true'),
('PER',2,'2013.01.01','true'),
('URU',2,'2013.07.01','true'),
('VEN',2,'2013.07.01','true');
-- continent 3
INSERT INTO countries VALUES
('AIA',3,'2014.07.01','true'),
('ARU',3,'2014.07.01','true'),
('ATG',3,'2014.07.01','true'),
('BAH',3,'2014.07.01','true'),
('BER',3,'2014.07.01','true'),
('BLZ',3,'2014.07.01','true'),
('BRB',3,'2014.07.01','true'),
('CAN',3,'2014.01.01','true'),
('CAY',3,'2014.07.01','true'),
('CRC',3,'2014.07.01','true'),
('CUB',3,'2014.07.01','true'),
('CUW',3,'2014.07.01','true'),
('DMA',3,'2014.07.01','true'),
('DOM',3,'2014.07.01','true'),
('GRN',3,'2014.07.01','true'),
('GUA',3,'2014.07.01','true'),
('GUY',3,'2014.07.01','true'),
('HAI',3,'2014.07.01','true'),
('HON',3,'2014.07.01','true'),
('JAM',3,'2014.07.01','true'),
('LCA',3,'2014.07.01','true'),
('MEX',3,'2014.07.01','true'),
('MSR',3,'2014.07.01','true'),
('NCA',3,'2014.07.01','true'),
('PAN',3,'2014.07.01','true'),
('PUR',3,'2014.07.01','true'),
('SKN',3,'2014.07.01','true'),
('SLV',3,'2014.07.01','true'),
('SUR',3,'2014.07.01','true'),
('TCA',3,'2014.07.01','true'),
('TRI',3,'2014.07.01','true'),
('USA',3,'2014.01.01','true'),
('VGB',3,'2014.07.01','true'),
('VIN',3,'2014.07.01','true'),
('VIR',3,'2014.07.01','true');
-- continent 4
INSERT INTO countries VALUES
('AFG',4,'2013.07.01','true'),
('AUS',4,'2013.07.01','true'),
('BAN',4,'2013.07.01','true'),
('BHR',4,'2013.07.01','true'),
('BHU',4,'2013.07.01','true'),
('BRU',4,'2013.07.01','true'),
('CAM',4,'2013.01.01','true'),
('CHN',4,'2013.01.01','true'),
('GUM',4,'2013.07.01','true'),
('HKG',4,'2013.07.01','true'),
('IDN',4,'2013.01.01','true'),
('IND',4,'2013.07.01','true'),
('IRN',4,'2013.07.01','true'),
('IRQ',4,'2013.07.01','true'),
('JOR',4,'2013.07.01','true'),
('JPN',4,'2013.01.01','true'),
('KGZ',4,'2013.07.01','true'),
('KOR',4,'2013.01.01','true'),
('KSA',4,'2013.07.01','true'),
('KUW',4,'2013.07.01','true'),
('LAO',4,'2013.07.01','true'),
('LIB',4,'2013.07.01','true'),
('MAC',4,'2013.07.01','true'),
('MAS',4,'2013.01.01','true'),
('MDV',4,'2013.07.01','true'),
('MGL',4,'2013.07.01','true'),
('MYA',4,'2013.07.01','true'),
('NEP',4,'2013.07.01','true'),
('OMA',4,'2013.07.01','true'),
('PAK',4,'2013.07.01','true'),
('PHI',4,'2013.07.01','true'),
('PLE',4,'2013.07.01','true'),
('PRK',4,'2013.07.01','true'),
('QAT',4,'2013.07.01','true'),
('SIN',4,'2013.01.01','true'),
('SRI',4,'2013.07.01','true'),
('SYR',4,'2013.07.01','true'),
('THA',4,'2013.01.01','true'),
('TJK',4,'2013.07.01','true'),
('TKM',4,'2013.07.01','true'),
('TLS',4,'2013.07.01','true'),
('TPE',4,'2013.07.01','true'),
('UAE',4,'2013.07.01','true'),
('UZB',4,'2013.01.01','true'),
('VIE',4,'2013.01.01','true'),
('YEM',4,'2013.07.01','true');
-- continent 5
INSERT INTO countries VALUES
('ALG',5,'2013.07.01','true'),
('ANG',5,'2013.01.01','true'),
('BDI',5,'2013.07.01','true'),
('BEN',5,'2013.07.01','true'),
('BFA',5,'2013.07.01','true'),
('BOT',5,'2013.07.01','true'),
('CGO',5,'2013.07.01','true'),
('CHA',5,'2013.07.01','true'),
('CIV',5,'2013.07.01','true'),
('CMR',5,'2013.07.01','true'),
('COD',5,'2013.07.01','true'),
('COM',5,'2013.07.01','true'),
('CPV',5,'2013.07.01','true'),
('CTA',5,'2013.07.01','true'),
('DJI',5,'2013.07.01','true'),
('EGY',5,'2013.01.01','true'),
('EQG',5,'2013.07.01','true'),
('ERI',5,'2013.07.01','true'),
('ETH',5,'2013.07.01','true'),
('GAB',5,'2013.07.01','true'),
('GAM',5,'2013.07.01','true'),
('GHA',5,'2013.07.01','true'),
('GNB',5,'2013.07.01','true'),
('GUI',5,'2013.07.01','true'),
('KEN',5,'2013.01.01','true'),
('LBR',5,'2013.07.01','true'),
('LBY',5,'2013.07.01','true'),
('LES',5,'2013.07.01','true'),
('MAD',5,'2013.07.01','true'),
('MAR',5,'2013.07.01','true'),
('MLI',5,'2013.07.01','true'),
('MOZ',5,'2013.07.01','true'),
('MRI',5,'2013.07.01','true'),
('MTN',5,'2013.07.01','true'),
('MWI',5,'2013.07.01','true'),
('NAM',5,'2013.07.01','true'),
('NGA',5,'2013.01.01','true'),
('NIG',5,'2013.07.01','true'),
('RSA',5,'2013.07.01','true'),
('RWA',5,'2013.07.01','true'),
('SDN',5,'2013.07.01','true'),
('SEN',5,'2013.07.01','true'),
('SEY',5,'2013.07.01','true'),
('SLE',5,'2013.07.01','true'),
('SNE',5,'2013.07.01','true'),
('SOM',5,'2013.07.01','true'),
('SSD',5,'2013.07.01','true'),
('STP',5,'2013.07.01','true'),
('SWZ',5,'2013.07.01','true'),
('TAN',5,'2013.07.01','true'),
('TOG',5,'2013.07.01','true'),
('TUN',5,'2013.07.01','true'),
('UGA',5,'2013.07.01','true'),
('ZAM',5,'2013.07.01','true'),
('ZIM',5,'2013.07.01','true');
-- continent 6
INSERT INTO countries VALUES
('ASA',6,'2014.07.01','true'),
('COK',6,'2014.07.01','true'),
('FIJ',6,'2014.07.01','true'),
('NCL',6,'2014.07.01','true'),
('NZL',6,'2014.07.01','true'),
('PNG',6,'2014.07.01','true'),
('SAM',6,'2014.07.01','true'),
('SOL',6,'2014.07.01','true'),
('TAH',6,'2014.07.01','true'),
('TGA',6,'2014.07.01','true'),
('VAN',6,'2014.07.01','true');

-- leagues: competitions run for each playable country
INSERT INTO leagues VALUES
('ENG_1','ENG'),
('ENG_CUP','ENG'),
('ESP_1','ESP'),
('ESP_CUP','ESP'),
('FRA_1','FRA'),
('FRA_CUP','FRA'),
('GER_1','GER'),
('GER_CUP','GER'),
('ITA_1','ITA'),
('ITA_CUP','ITA'),
('NED_1','NED'),
('NED_CUP','NED'),
('POR_1','POR'),
('POR_CUP','POR'),
('RUS_1','RUS'),
('RUS_CUP','RUS'),
('ALG_1','ALG'),
('ALG_CUP','ALG'),
('EGY_1A','EGY'),
('EGY_1B','EGY'),
('EGY_CUP','EGY'),
('MAR_1','MAR'),
('MAR_CUP','MAR'),
('RSA_1','RSA'),
('RSA_CUP','RSA'),
('TUN_1','TUN'),
('TUN_CUP','TUN'),
('AUS_1','AUS'),
('AUS_CUP','AUS'),
('CHN_1','CHN'),
('CHN_CUP','CHN'),
('JPN_1','JPN'),
('JPN_CUP','JPN'),
('KOR_1','KOR'),
('KOR_1A','KOR'),
('KOR_1B','KOR'),
('KOR_CUP','KOR'),
('KSA_1','KSA'),
('KSA_CUP','KSA'),
('QAT_1','QAT'),
('QAT_CUP','QAT'),
('UAE_1','UAE'),
('UAE_CUP','UAE'),
('ARG_1','ARG'),
('ARG_1_1','ARG'),
('ARG_1_2','ARG'),
('ARG_CUP','ARG'),
('BRA_1','BRA'),
('BRA_CUP','BRA'),
('CHI_1','CHI'),
('CHI_1_1','CHI'),
('CHI_1_2','CHI'),
('CHI_CUP','CHI'),
('PAR_1','PAR'),
('PAR_1_1','PAR'),
('PAR_1_2','PAR'),
('PAR_CUP','PAR'),
('URU_1','URU'),
('URU_1_1','URU'),
('URU_1_2','URU'),
('URU_CUP','URU'),
('USA_1','USA'),
('USA_PLAYOFF1','USA');

-- teams: name, emblem, skill, stadium_capacity, budget (M EUR), last_place, league_id
-- ENG_1 (20)
INSERT INTO teams VALUES
('Kinminster United','red_blue_1',8.42,80000,82,1,'ENG_1'),
('Creswick Athletic','red_white_4',8.41,80000,85,2,'ENG_1'),
('Langley Wanderers','yellow_black_2',8.18,63900,80,3,'ENG_1'),
('Yarrfield Rovers','brown_white_1',8.03,68100,70,4,'ENG_1'),
('Quenley Wanderers','red_yellow_black_1',7.96,74750,64,5,'ENG_1'),
('Wexby Town','red_green_black_1',7.87,63450,60,6,'ENG_1'),
('Braminster United','blue_green_1',7.64,68500,53,7,'ENG_1'),
('Bramton Wanderers','orange_white_1',7.63,65050,49,8,'ENG_1'),
('Langham Rovers','blue_white_blue_3',7.49,48000,47,9,'ENG_1'),
('Quendale Rovers','orange_red_white_1',7.21,60700,28,10,'ENG_1'),
('Braxstead Wanderers','blue_green_2',7.12,60000,37,11,'ENG_1'),
('Tarlham Albion','purple_white_1',7.11,50300,37,12,'ENG_1'),
('Mordham Albion','yellow_red_blue_1',6.99,50000,25,13,'ENG_1'),
('Hartwell County','yellow_red_white_1',6.83,39650,24,14,'ENG_1'),
('Aldale United','red_yellow_red_1',6.64,46850,26,15,'ENG_1'),
('Quenham Town','blue_white_4',6.48,49550,21,16,'ENG_1'),
('Hartstead Wanderers','white_blue_1',6.43,47300,18,17,'ENG_1'),
('Tarlham Rovers','red_yellow_blue_1',6.18,43650,15,18,'ENG_1'),
('Harton Rovers','yellow_purple_1',6.05,34650,12,19,'ENG_1'),
('Marldale Athletic','white_green_red_1',6.00,29600,12,20,'ENG_1');
-- ENG_2 (8)
INSERT INTO teams VALUES
('Stavstead Wanderers','blue_red_2',5.90,31850,14,1,'ENG_2'),
('Kinmore Athletic','yellow_blue_2',5.78,27350,12,2,'ENG_2'),
('Hartbury FC','white_red_2',5.57,33650,9,3,'ENG_2'),
('Bramwick Athletic','red_white_black_1',5.32,22600,7,4,'ENG_2'),
('Rudley Albion','red_green_black_2',5.13,23800,8,5,'ENG_2'),
('Fennfield Town','blue_white_yellow_1',4.89,21300,5,6,'ENG_2'),
('Wimwick FC','red_black_1',4.88,24250,4,7,'ENG_2'),
('Bramstead Town','purple_green_1',4.60,16650,4,8,'ENG_2');
-- ESP_1 (20)
INSERT INTO teams VALUES
('Atlético Tobales','green_white_3',8.48,80000,87,1,'ESP_1'),
('Real Rivueca','white_orange_1',8.38,62750,73,2,'ESP_1'),
('SD Alcada','yellow_white_1',8.35,65200,97,3,'ESP_1'),
('Racing Corales','blue_white_yellow_1',8.11,57800,77,4,'ESP_1'),
('Real Mirejo','blue_white_black_1',7.96,68150,66,5,'ESP_1'),
('Real Zarero','blue_red_white_1',7.85,65350,68,6,'ESP_1'),
('CF Tobilla','red_white_blue_1',7.72,65850,54,7,'ESP_1'),
('UD Fuenueca','green_yellow_1',7.46,59350,49,8,'ESP_1'),
('Real Fuenada','brown_white_1',7.38,47150,42,9,'ESP_1'),
('Real Beledo','pink_black_1',7.24,48650,32,10,'ESP_1'),
('Verada CF','white_black_red_1',7.19,64400,33,11,'ESP_1'),
('SD Torrales','black_white_1',7.12,45800,29,12,'ESP_1'),
('Atlético Tobilla','yellow_black_white_1',6.92,52900,33,13,'ESP_1'),
('UD Olivona','green_white_2',6.79,56250,21,14,'ESP_1'),
('Real Valiel','red_blue_2',6.59,44150,22,15,'ESP_1'),
('Atlético Pedena','red_white_1',6.55,41550,23,16,'ESP_1'),
('SD Villero','yellow_blue_4',6.39,47300,18,17,'ESP_1'),
('CF Lerares','blue_white_6',6.25,33350,17,18,'ESP_1'),
('Atlético Pedosa','white_red_green_1',6.02,37500,14,19,'ESP_1'),
('CD Alcuela','red_2',6.00,33950,12,20,'ESP_1');
-- ESP_2 (8)
INSERT INTO teams VALUES
('Atlético Villilla','yellow_blue_white_1',5.84,40650,11,1,'ESP_2'),
('Real Pedejo','orange_green_1',5.80,27150,10,2,'ESP_2'),
('Real Corena','red_white_4',5.52,26750,9,3,'ESP_2'),
('Deportivo Fuenosa','yellow_red_blue_1',5.37,31250,8,4,'ESP_2'),
('Atlético Rivedo','pink_black_2',5.18,22050,7,5,'ESP_2'),
('UD Olivueca','yellow_blue_4',4.98,23700,6,6,'ESP_2'),
('UD Cardena','blue_white_blue_1',4.88,25650,6,7,'ESP_2'),
('Real Salero','white_black_red_1',4.60,20950,5,8,'ESP_2');
-- FRA_1 (20)
INSERT INTO teams VALUES
('AJ Dorieux','green_white_2',8.00,56700,64,1,'FRA_1'),
('AJ Courence','red_green_white_1',8.00,70050,56,2,'FRA_1'),
('FC Saint-Aubence','blue_green_1',7.88,78400,61,3,'FRA_1'),
('US Sainieux','white_blue_4',7.78,66950,60,4,'FRA_1'),
('Lavence FC','green_yellow_1',7.48,64350,41,5,'FRA_1'),
('RC Rochemont','gray_red_1',7.39,63250,41,6,'FRA_1'),
('AS Sainignac','red_blue_3',7.29,48800,40,7,'FRA_1'),
('FC Chambence','yellow_purple_1',7.28,62350,37,8,'FRA_1'),
('US Courieux','white_yellow_1',7.16,43500,30,9,'FRA_1'),
('Sainennes FC','red_orange_1',7.16,45650,31,10,'FRA_1'),
('Olympique Charcourt','purple_green_1',6.92,49600,26,11,'FRA_1'),
('SC Chambières','blue_red_2',6.84,54600,21,12,'FRA_1'),
('Stade Marignac','yellow_red_2',6.76,47900,21,13,'FRA_1'),
('En Avant Rochières','red_white_black_1',6.58,37500,22,14,'FRA_1'),
('En Avant Saint-Aubence','green_white_1',6.52,42800,22,15,'FRA_1'),
('US Montville','yellow_black_1',6.45,43650,16,16,'FRA_1'),
('Stade Vernennes','yellow_green_1',6.39,40000,21,17,'FRA_1'),
('En Avant Grenières','yellow_blue_4',6.18,39350,18,18,'FRA_1'),
('RC Verncourt','blue_white_11',6.13,38550,14,19,'FRA_1'),
('Montignac FC','red_black_1',6.05,36700,15,20,'FRA_1');
-- FRA_2 (8)
INSERT INTO teams VALUES
('Stade Bellennes','red_blue_1',5.90,35350,13,1,'FRA_2'),
('FC Montay','orange_green_1',5.63,33000,9,2,'FRA_2'),
('AJ Beauville','yellow_blue_2',5.41,31900,10,3,'FRA_2'),
('FC Villignac','blue_red_5',5.26,26950,7,4,'FRA_2'),
('Dorville FC','orange_red_white_1',5.21,28150,8,5,'FRA_2'),
('RC Saincourt','black_white_red_1',5.03,25900,6,6,'FRA_2'),
('Stade Villcourt','blue_1',4.75,24150,5,7,'FRA_2'),
('SC Bellence','yellow_1',4.61,23550,4,8,'FRA_2');
-- GER_1 (18)
INSERT INTO teams VALUES
('TSV Schönhausen','green_white_2',8.40,61200,88,1,'GER_1'),
('SC Tannau','red_black_1',8.17,80000,80,2,'GER_1'),
('VfB Gernstedt','blue_red_2',8.08,66400,65,3,'GER_1'),
('SpVgg Seltstedt','blue_green_1',7.93,57300,58,4,'GER_1'),
('VfL Rostadt','white_black_red_1',7.81,71700,62,5,'GER_1'),
('SV Griestedt','white_yellow_black_1',7.79,54100,60,6,'GER_1'),
('SV Brückberg','yellow_white_blue_1',7.46,65200,37,7,'GER_1'),
('SV Hellfeld','yellow_green_1',7.40,58100,48,8,'GER_1'),
('FSV Weißhausen','yellow_green_2',7.26,55600,43,9,'GER_1'),
('VfB Brückau','red_blue_white_1',7.11,58300,38,10,'GER_1'),
('FC Rosau','green_white_blue_1',6.88,45500,29,11,'GER_1'),
('SC Rostadt','red_1',6.81,48200,22,12,'GER_1'),
('SpVgg Eichfeld','blue_red_5',6.81,56550,21,13,'GER_1'),
('Traustadt 04','white_yellow_1',6.65,45150,18,14,'GER_1'),
('FSV Marbach','red_white_red_1',6.46,47500,16,15,'GER_1'),
('VfL Tannstadt','blue_white_11',6.30,36350,16,16,'GER_1'),
('FC Kirchau','yellow_purple_1',6.09,38150,15,17,'GER_1'),
('FSV Brückheim','red_black_2',6.00,32350,14,18,'GER_1');
-- GER_2 (8)
INSERT INTO teams VALUES
('FSV Trauburg','black_blue_1',5.90,36600,10,1,'GER_2'),
('Brückbach 04','green_blue_1',5.71,30250,10,2,'GER_2'),
('FC Kirchberg','green_red_1',5.42,28300,7,3,'GER_2'),
('FC Hohausen','white_red_white_1',5.28,30450,8,4,'GER_2'),
('FC Griesbach','green_white_blue_1',5.28,27500,7,5,'GER_2'),
('Eintracht Griesdorf','white_green_3',4.95,21000,6,6,'GER_2'),
('FSV Griesberg','red_white_3',4.89,24250,6,7,'GER_2'),
('FSV Hellbach','red_2',4.60,21550,3,8,'GER_2');
-- ITA_1 (20)
INSERT INTO teams VALUES
('Civero Calcio','red_green_white_1',8.30,63850,92,1,'ITA_1'),
('US Orsella','red_blue_white_1',8.13,72000,69,2,'ITA_1'),
('Borella Calcio','red_black_4',8.04,56550,66,3,'ITA_1'),
('Napoli','blue_white_2',7.85,76850,62,4,'ITA_1'),
('Real Vallino','black_green_1',7.73,63950,62,5,'ITA_1'),
('Real Vallardo','pink_black_2',7.60,53450,54,6,'ITA_1'),
('Real Sanino','pink_black_1',7.59,69400,56,7,'ITA_1'),
('AS Boriglia','green_black_red_2',7.48,64150,49,8,'ITA_1'),
('Pro Terrate','yellow_purple_1',7.24,52900,36,9,'ITA_1'),
('Pesciglia Calcio','blue_white_4',7.16,44700,33,10,'ITA_1'),
('Virtus Borino','red_white_4',7.08,48650,32,11,'ITA_1'),
('Real Carpino','yellow_black_3',6.99,45000,33,12,'ITA_1'),
('SS Lucciglia','blue_white_black_1',6.81,53850,29,13,'ITA_1'),
('SS Terrero','yellow_white_red_1',6.74,55400,28,14,'ITA_1'),
('Virtus Segardo','green_white_1',6.72,42400,25,15,'ITA_1'),
('Virtus Carpella','white_blue_2',6.50,48600,21,16,'ITA_1'),
('AC Montero','white_yellow_black_1',6.27,38650,19,17,'ITA_1'),
('Pro Lucciglia','white_blue_3',6.20,37650,17,18,'ITA_1'),
('AC Castona','white_blue_4',6.18,43150,17,19,'ITA_1'),
('AS Montago','yellow_blue_1',6.04,30850,15,20,'ITA_1');
-- ITA_2 (8)
INSERT INTO teams VALUES
('FC Saniglia','purple_white_2',5.82,39250,13,1,'ITA_2'),
('FC Fontella','red_blue_white_1',5.71,28200,10,2,'ITA_2'),
('Vallella Calcio','red_blue_5',5.65,32050,11,3,'ITA_2'),
('FC Orsona','yellow_black_green_1',5.26,30400,7,4,'ITA_2'),
('Sporting Vallate','yellow_blue_1',5.05,22850,5,5,'ITA_2'),
('AC Segona','red_yellow_red_1',4.88,22750,5,6,'ITA_2'),
('Pro Massero','green_white_1',4.87,18650,6,7,'ITA_2'),
('AC Massiano','white_blue_5',4.68,18550,4,8,'ITA_2');
-- NED_1 (18)
INSERT INTO teams VALUES
('FC Dorwijk','yellow_black_green_1',7.60,61550,47,1,'NED_1'),
('Quick Aaldam','blue_orange_1',7.47,65150,45,2,'NED_1'),
('Hilsen Boys','red_blue_1',7.43,50050,41,3,'NED_1'),
('Quick Kamdam','purple_orange_1',7.40,58750,37,4,'NED_1'),
('Quick Harlo','red_blue_6',7.20,43300,30,5,'NED_1'),
('VV Boskerk','blue_black_5',7.11,51700,37,6,'NED_1'),
('Quick Venkerk','blue_2',7.08,47750,33,7,'NED_1'),
('Quick Dorhoven','blue_white_blue_3',7.00,52350,30,8,'NED_1'),
('SC Meplo','blue_white_11',6.78,41550,28,9,'NED_1'),
('VV Venburg','red_white_4',6.75,42250,25,10,'NED_1'),
('Leehoven Boys','black_red_1',6.61,41900,19,11,'NED_1'),
('FC Venburg','blue_white_blue_2',6.61,44100,18,12,'NED_1'),
('Hilwijk FC','red_white_black_1',6.38,36250,17,13,'NED_1'),
('Rijveen FC','blue_black_6',6.37,40300,20,14,'NED_1'),
('Groveen Boys','red_blue_5',6.27,33500,19,15,'NED_1'),
('Zwaburg FC','black_blue_1',6.26,43450,19,16,'NED_1'),
('SC Rijsen','blue_white_5',6.08,40900,16,17,'NED_1'),
('SC Delhoven','blue_white_9',6.00,40100,12,18,'NED_1');
-- NED_2 (8)
INSERT INTO teams VALUES
('Harwijk FC','yellow_black_1',5.90,34550,13,1,'NED_2'),
('Brewijk Boys','purple_black_1',5.66,36150,10,2,'NED_2'),
('SC Hardrecht','blue_red_2',5.54,25800,10,3,'NED_2'),
('FC Mepwijk','yellow_red_2',5.27,23100,6,4,'NED_2'),
('FC Staburg','orange_white_green_1',5.23,29700,8,5,'NED_2'),
('Aalkerk Boys','purple_red_1',4.96,25600,5,6,'NED_2'),
('Veehuizen Boys','gray_red_1',4.88,20150,6,7,'NED_2'),
('Veehoven FC','yellow_red_black_1',4.68,18600,5,8,'NED_2');
-- POR_1 (18)
INSERT INTO teams VALUES
('CD Agão','red_yellow_red_1',7.80,57100,60,1,'POR_1'),
('CD Viledo','red_blue_5',7.59,70050,40,2,'POR_1'),
('GD Itana','yellow_red_blue_1',7.55,64950,40,3,'POR_1'),
('Desportivo Serinho','white_blue_5',7.46,48350,48,4,'POR_1'),
('União Moneira','green_blue_1',7.45,63000,51,5,'POR_1'),
('Corana FC','red_black_3',7.30,56250,38,6,'POR_1'),
('Desportivo Lagedo','blue_white_1',7.06,61250,33,7,'POR_1'),
('Atlético Castão','blue_green_2',7.05,59950,36,8,'POR_1'),
('Sporting Gondinho','blue_2',7.00,60150,30,9,'POR_1'),
('SC Santeira','orange_yellow_black_1',6.80,40650,29,10,'POR_1'),
('Sporting Barinho','blue_1',6.73,46400,28,11,'POR_1'),
('Desportivo Palal','blue_red_4',6.61,45450,20,12,'POR_1'),
('União Corana','blue_4',6.42,38950,20,13,'POR_1'),
('Sporting Corense','white_blue_red_1',6.36,36050,18,14,'POR_1'),
('Académico Rieira','blue_red_5',6.29,44600,19,15,'POR_1'),
('GD Taval','purple_2',6.29,35450,14,16,'POR_1'),
('SC Monilha','white_red_white_1',6.03,35900,11,17,'POR_1'),
('Desportivo Sereira','green_black_1',6.00,37100,13,18,'POR_1');
-- POR_2 (8)
INSERT INTO teams VALUES
('SC Portana','orange_black_2',5.90,29450,12,1,'POR_2'),
('GD Castinho','blue_white_black_1',5.78,37250,10,2,'POR_2'),
('Coreira FC','white_blue_red_2',5.63,27600,10,3,'POR_2'),
('Atlético Seral','blue_white_blue_1',5.35,29500,8,4,'POR_2'),
('União Monense','blue_white_8',5.20,31300,6,5,'POR_2'),
('CD Lagão','red_white_black_1',5.04,20150,6,6,'POR_2'),
('SC Mirelo','red_blue_5',4.67,23200,5,7,'POR_2'),
('Atlético Vilares','blue_white_3',4.61,17950,5,8,'POR_2');
-- RUS_1 (16)
INSERT INTO teams VALUES
('Energiya Krasets','blue_white_yellow_1',7.50,56650,42,1,'RUS_1'),
('Dynamo Borinsk','blue_red_white_1',7.42,62550,46,2,'RUS_1'),
('Lokomotiv Teransk','red_yellow_2',7.41,54550,40,3,'RUS_1'),
('Dynamo Volevo','green_white_3',7.16,44600,28,4,'RUS_1'),
('Neftyanik Teransk','green_white_4',7.16,45700,38,5,'RUS_1'),
('Lokomotiv Ozerevo','white_green_2',7.07,53800,28,6,'RUS_1'),
('Spartak Gorets','green_yellow_1',6.89,39500,25,7,'RUS_1'),
('Torpedo Sevets','red_white_1',6.75,47600,26,8,'RUS_1'),
('Lokomotiv Ozerino','blue_white_1',6.69,41500,26,9,'RUS_1'),
('Avangard Boransk','red_black_3',6.67,47450,25,10,'RUS_1'),
('FK Kurinsk','yellow_red_blue_1',6.58,36250,22,11,'RUS_1'),
('Energiya Kurino','green_black_1',6.41,49550,17,12,'RUS_1'),
('Neftyanik Ustets','yellow_white_1',6.20,36100,16,13,'RUS_1'),
('Energiya Dobino','red_black_2',6.16,42600,12,14,'RUS_1'),
('Avangard Gorevo','green_black_red_1',6.00,41750,13,15,'RUS_1'),
('Spartak Polovka','yellow_purple_1',6.00,31200,14,16,'RUS_1');
-- RUS_2 (8)
INSERT INTO teams VALUES
('Dynamo Mirovka','blue_black_1',5.90,40700,10,1,'RUS_2'),
('Energiya Rosograd','white_blue_2',5.73,36300,11,2,'RUS_2'),
('FK Volansk','red_green_black_2',5.60,30200,9,3,'RUS_2'),
('Neftyanik Slavovsk','brown_white_1',5.31,23450,9,4,'RUS_2'),
('Dynamo Belevo','yellow_red_2',5.13,21650,5,5,'RUS_2'),
('Dynamo Krasinsk','white_blue_red_1',5.08,26500,5,6,'RUS_2'),
('Torpedo Yaryar','black_white_1',4.88,26900,6,7,'RUS_2'),
('Metallurg Ustovo','white_blue_5',4.68,20050,4,8,'RUS_2');
-- ALG_1 (16)
INSERT INTO teams VALUES
('ES Kalalt','white_yellow_black_1',6.00,32900,13,1,'ALG_1'),
('NA Mesir','yellow_green_2',5.95,38400,14,2,'ALG_1'),
('MC Gharir','blue_red_5',5.68,32200,9,3,'ALG_1'),
('MC Kaline','red_blue_6',5.67,25800,11,4,'ALG_1'),
('Olympique Ghara','orange_white_1',5.53,29450,9,5,'ALG_1'),
('Olympique Soia','white_green_4',5.38,27300,8,6,'ALG_1'),
('Olympique Zemane','pink_white_1',5.20,23650,8,7,'ALG_1'),
('USM Telalt','yellow_red_blue_1',5.15,26000,6,8,'ALG_1'),
('USM Ouarah','blue_white_11',5.11,24600,6,9,'ALG_1'),
('MC Mesane','white_green_1',4.92,23500,6,10,'ALG_1'),
('MC Tafout','white_blue_yellow_1',4.75,25600,6,11,'ALG_1'),
('MC Tizir','blue_red_black_1',4.72,21950,4,12,'ALG_1'),
('USM Ghara','yellow_1',4.52,19200,3,13,'ALG_1'),
('Olympique Tagout','blue_white_9',4.46,17550,4,14,'ALG_1'),
('CS Sefout','orange_green_1',4.44,19250,3,15,'ALG_1'),
('Olympique Aksoun','yellow_white_1',4.20,19500,3,16,'ALG_1');
-- ALG_2 (8)
INSERT INTO teams VALUES
('MC Zemoun','blue_black_1',4.10,15900,3,1,'ALG_2'),
('MC Kalila','blue_white_10',3.89,11300,3,2,'ALG_2'),
('CR Nadia','red_white_blue_1',3.72,11650,2,3,'ALG_2'),
('ES Telila','blue_red_2',3.57,10700,2,4,'ALG_2'),
('CR Soine','yellow_blue_white_1',3.40,10050,2,5,'ALG_2'),
('MC Milra','black_white_red_1',3.11,7150,1,6,'ALG_2'),
('CS Hamah','orange_black_2',2.90,7300,1,7,'ALG_2'),
('NA Tizine','red_yellow_2',2.86,8300,1,8,'ALG_2');
-- EGY_1A (10)
INSERT INTO teams VALUES
('Al-Ramil','yellow_red_black_1',6.28,39550,16,1,'EGY_1A'),
('Ittihad Sulan','blue_white_6',6.10,34150,14,2,'EGY_1A'),
('Shorta Sulan','blue_3',5.98,32850,13,3,'EGY_1A'),
('Shorta Ramuq','white_red_2',5.72,28850,9,4,'EGY_1A'),
('Al-Sulab','purple_green_1',5.56,35850,10,5,'EGY_1A'),
('Shorta Tarira','red_green_black_1',5.28,24600,9,6,'EGY_1A'),
('Hasira SC','yellow_red_1',5.18,26200,8,7,'EGY_1A'),
('Al-Darat','orange_white_1',4.94,26800,5,8,'EGY_1A'),
('Shorta Khiya','white_green_2',4.77,25600,5,9,'EGY_1A'),
('Qaran SC','red_black_2',4.50,16650,4,10,'EGY_1A');
-- EGY_1B (10)
INSERT INTO teams VALUES
('Nabiya SC','black_red_1',6.27,32300,15,1,'EGY_1B'),
('Al-Zuluq','blue_black_4',6.08,41300,14,2,'EGY_1B'),
('Mariya Club','yellow_green_1',5.81,37200,13,3,'EGY_1B'),
('Nabira SC','white_yellow_black_1',5.71,30350,9,4,'EGY_1B'),
('Sharkia Daril','red_yellow_1',5.40,28700,8,5,'EGY_1B'),
('Marab Club','green_white_blue_1',5.25,27450,7,6,'EGY_1B'),
('Al-Falayn','green_red_2',5.03,27100,7,7,'EGY_1B'),
('Al-Than','red_blue_6',4.77,26100,5,8,'EGY_1B'),
('Ittihad Nabira','green_green_yellow_1',4.75,20350,4,9,'EGY_1B'),
('Al-Sahah','red_blue_2',4.50,18850,4,10,'EGY_1B');
-- EGY_2 (8)
INSERT INTO teams VALUES
('Al-Buril','red_white_blue_1',4.34,18750,3,1,'EGY_2'),
('Al-Zulan','yellow_red_blue_2',4.15,13200,3,2,'EGY_2'),
('Al-Raman','blue_yellow_1',4.05,13700,3,3,'EGY_2'),
('Shorta Burah','yellow_white_black_1',3.91,12950,3,4,'EGY_2'),
('Ittihad Tarab','red_blue_1',3.64,10050,2,5,'EGY_2'),
('Al-Jumayn','white_blue_3',3.43,10000,2,6,'EGY_2'),
('Al-Mizain','blue_white_6',3.28,11000,1,7,'EGY_2'),
('Al-Sulil','green_black_3',3.12,9200,1,8,'EGY_2');
-- MAR_1 (16)
INSERT INTO teams VALUES
('Moghreb Kalila','blue_2',6.15,39750,18,1,'MAR_1'),
('Olympique Kedia','black_green_1',6.00,37150,14,2,'MAR_1'),
('Chabab Remila','yellow_red_2',5.84,32400,12,3,'MAR_1'),
('Chabab Bejout','white_black_red_1',5.83,30150,11,4,'MAR_1'),
('Union Ouarine','yellow_white_1',5.74,27200,10,5,'MAR_1'),
('Moghreb Ouarine','purple_green_1',5.64,30800,9,6,'MAR_1'),
('Union Bout','orange_white_1',5.44,33900,7,7,'MAR_1'),
('Olympique Hamane','blue_white_blue_2',5.40,34050,8,8,'MAR_1'),
('Olympique Boir','white_red_white_1',5.14,30050,7,9,'MAR_1'),
('Olympique Bejine','black_white_1',5.11,24000,6,10,'MAR_1'),
('Nahda Soun','red_yellow_2',4.93,23050,6,11,'MAR_1'),
('Olympique Zemia','blue_red_3',4.87,25950,5,12,'MAR_1'),
('Moghreb Nadah','blue_white_10',4.84,20600,5,13,'MAR_1'),
('Ittihad Kedah','red_yellow_black_1',4.72,23250,5,14,'MAR_1'),
('Nahda Milila','red_green_white_1',4.51,17750,4,15,'MAR_1'),
('Nahda Kedout','blue_white_3',4.48,16000,4,16,'MAR_1');
-- MAR_2 (8)
INSERT INTO teams VALUES
('Nahda Zemout','red_2',4.26,18150,3,1,'MAR_2'),
('Chabab Kalir','blue_yellow_2',4.04,13450,3,2,'MAR_2'),
('Union Gharir','white_orange_1',3.84,11450,2,3,'MAR_2'),
('Union Nadir','blue_white_black_1',3.64,11350,2,4,'MAR_2'),
('Ittihad Zemra','blue_black_6',3.63,14000,2,5,'MAR_2'),
('Nahda Kedra','orange_black_2',3.47,11950,2,6,'MAR_2'),
('Union Aksalt','orange_blue_1',3.21,9650,1,7,'MAR_2'),
('Chabab Remir','green_red_2',3.06,6650,1,8,'MAR_2');
-- RSA_1 (16)
INSERT INTO teams VALUES
('Nthofontein Arrows','blue_white_1',5.81,37400,13,1,'RSA_1'),
('Emazana Arrows','red_green_black_1',5.76,32500,11,2,'RSA_1'),
('Umlazana Swallows','purple_white_3',5.64,32250,8,3,'RSA_1'),
('Bloemdale Rovers','blue_green_1',5.49,32750,9,4,'RSA_1'),
('Kwaton Royals','blue_black_1',5.48,24500,7,5,'RSA_1'),
('Tshoville Swallows','red_yellow_red_1',5.26,27850,8,6,'RSA_1'),
('Hludale City','white_green_1',5.23,24950,7,7,'RSA_1'),
('Rini Royals','orange_yellow_black_1',4.98,26050,6,8,'RSA_1'),
('Mthuton Rovers','blue_white_4',4.93,23650,5,9,'RSA_1'),
('Graafngeni Arrows','blue_white_black_1',4.88,20750,6,10,'RSA_1'),
('Mahltshe United','blue_white_red_1',4.66,20800,4,11,'RSA_1'),
('Graafdale Swallows','red_green_1',4.48,17450,4,12,'RSA_1'),
('Verkweni Arrows','red_yellow_2',4.44,19550,4,13,'RSA_1'),
('Mahlfontein Arrows','white_blue_2',4.41,21950,3,14,'RSA_1'),
('Emazana Rovers','green_red_1',4.29,20400,4,15,'RSA_1'),
('Nthoton City','red_2',4.20,17800,4,16,'RSA_1');
-- RSA_2 (8)
INSERT INTO teams VALUES
('Leboni Royals','yellow_white_blue_1',4.00,16400,3,1,'RSA_2'),
('Mahlkweni Swallows','red_yellow_1',3.74,10950,2,2,'RSA_2'),
('Hlufontein United','white_green_2',3.73,14250,2,3,'RSA_2'),
('Verngeni United','orange_white_green_1',3.55,13550,2,4,'RSA_2'),
('Mthuville Stars','red_white_black_1',3.16,7250,1,5,'RSA_2'),
('Lebokweni Rovers','black_red_1',2.98,7750,1,6,'RSA_2'),
('Umlaville Swallows','white_black_1',2.96,8600,1,7,'RSA_2'),
('Bloemkweni Arrows','blue_white_yellow_2',2.79,5950,1,8,'RSA_2');
-- TUN_1 (16)
INSERT INTO teams VALUES
('Stade Tafout','blue_white_blue_1',6.20,35300,16,1,'TUN_1'),
('US Miline','white_green_3',6.04,35850,15,2,'TUN_1'),
('Avenir Kalila','red_blue_7',5.85,39950,12,3,'TUN_1'),
('AS Zemoun','red_blue_3',5.83,33800,10,4,'TUN_1'),
('CS Zemra','blue_red_white_1',5.61,34350,11,5,'TUN_1'),
('AS Tizane','purple_white_1',5.60,32800,8,6,'TUN_1'),
('Avenir Aksir','blue_white_red_2',5.43,29500,7,7,'TUN_1'),
('ES Zemir','yellow_white_1',5.26,30300,6,8,'TUN_1'),
('Olympique Sefout','blue_black_5',5.21,21900,6,9,'TUN_1'),
('ES Tafoun','red_blue_white_1',5.20,30600,7,10,'TUN_1'),
('AS Nadine','red_black_4',5.08,22400,7,11,'TUN_1'),
('ES Soir','yellow_black_1',4.83,18550,5,12,'TUN_1'),
('US Nadila','red_white_4',4.74,24150,4,13,'TUN_1'),
('US Kaline','yellow_white_black_1',4.60,18550,4,14,'TUN_1'),
('ES Ouara','yellow_purple_1',4.57,21300,5,15,'TUN_1'),
('Avenir Tafout','yellow_red_blue_1',4.40,16500,3,16,'TUN_1');
-- TUN_2 (8)
INSERT INTO teams VALUES
('Olympique Zemah','red_blue_7',4.30,19150,3,1,'TUN_2'),
('Stade Gharout','white_red_1',4.10,18200,3,2,'TUN_2'),
('Avenir Remah','purple_orange_1',3.90,15550,3,3,'TUN_2'),
('US Kalane','yellow_red_blue_2',3.75,14150,2,4,'TUN_2'),
('US Hamia','orange_red_white_1',3.46,8900,2,5,'TUN_2'),
('CS Nadout','green_yellow_2',3.43,8450,2,6,'TUN_2'),
('CS Tafane','blue_black_4',3.14,7650,1,7,'TUN_2'),
('US Kedout','blue_green_1',3.04,8250,1,8,'TUN_2');
-- AUS_1 (10)
INSERT INTO teams VALUES
('Millura United','white_green_4',5.99,37700,15,1,'AUS_1'),
('Belgong FC','blue_black_1',5.85,27750,10,2,'AUS_1'),
('Paragong Olympic','yellow_red_1',5.50,31850,9,3,'AUS_1'),
('Moorindi Olympic','blue_white_6',5.31,22750,8,4,'AUS_1'),
('Geegong City','yellow_red_blue_2',5.19,25850,6,5,'AUS_1'),
('Kalbah Rovers','red_blue_2',4.97,25450,7,6,'AUS_1'),
('Paragong City','pink_black_1',4.80,26150,4,7,'AUS_1'),
('Geong United','blue_4',4.53,16150,3,8,'AUS_1'),
('Millalla Wanderers','black_yellow_1',4.45,19800,4,9,'AUS_1'),
('Kalong Olympic','white_purple_1',4.20,14100,3,10,'AUS_1');
-- AUS_2 (8)
INSERT INTO teams VALUES
('Canura Rovers','yellow_black_green_1',4.10,15750,3,1,'AUS_2'),
('Parong City','white_red_green_1',3.88,14850,2,2,'AUS_2'),
('Canong United','red_blue_2',3.77,14050,2,3,'AUS_2'),
('Gealla FC','green_red_1',3.66,13550,2,4,'AUS_2'),
('Balbah FC','yellow_white_1',3.37,8750,2,5,'AUS_2'),
('Koalla FC','green_black_red_1',3.20,9750,1,6,'AUS_2'),
('Canagong FC','orange_blue_1',2.93,6900,1,7,'AUS_2'),
('Parara Rovers','blue_white_11',2.89,8050,1,8,'AUS_2');
-- CHN_1 (16)
INSERT INTO teams VALUES
('Taiping Cranes','white_green_2',6.20,31150,14,1,'CHN_1'),
('Xinyang Cranes','white_blue_red_2',6.03,30750,14,2,'CHN_1'),
('Fengyang Dragons','green_white_4',5.87,32900,11,3,'CHN_1'),
('Fenghou Lions','white_green_black_1',5.86,40400,10,4,'CHN_1'),
('Hualing Dragons','yellow_red_2',5.77,37150,12,5,'CHN_1'),
('Fenghou Cranes','orange_white_1',5.70,37200,9,6,'CHN_1'),
('Yuling Dragons','blue_white_10',5.42,34300,8,7,'CHN_1'),
('Qingzhou Phoenix','blue_yellow_1',5.30,28500,8,8,'CHN_1'),
('Qingyang Cranes','yellow_purple_1',5.17,24800,8,9,'CHN_1'),
('Jinkou Rivers','orange_blue_1',5.11,29050,7,10,'CHN_1'),
('Linhou Rivers','blue_black_2',5.05,29500,7,11,'CHN_1'),
('Jiangkou Rivers','green_green_yellow_1',4.95,24750,6,12,'CHN_1'),
('Jiangyang Harbour','white_orange_1',4.75,18700,4,13,'CHN_1'),
('Baikou Lions','blue_white_7',4.73,24000,5,14,'CHN_1'),
('Huakou Lions','red_orange_1',4.61,16750,5,15,'CHN_1'),
('Jiangling Tigers','red_blue_green_1',4.46,22300,3,16,'CHN_1');
-- CHN_2 (8)
INSERT INTO teams VALUES
('Hekou Lions','gray_red_1',4.30,17900,4,1,'CHN_2'),
('Xinling Rivers','yellow_black_3',4.22,13700,3,2,'CHN_2'),
('Ningan Phoenix','red_blue_6',3.86,11900,2,3,'CHN_2'),
('Tan Lions','white_red_2',3.63,12850,2,4,'CHN_2'),
('Yunde Dragons','yellow_red_2',3.45,11400,2,5,'CHN_2'),
('Xinping Harbour','orange_black_1',3.31,8250,2,6,'CHN_2'),
('Qingkou Lions','black_white_red_1',3.16,7400,1,7,'CHN_2'),
('Jinde Harbour','purple_green_1',3.00,9400,1,8,'CHN_2');
-- JPN_1 (18)
INSERT INTO teams VALUES
('Kitamura Storm','blue_red_white_1',6.43,45000,16,1,'JPN_1'),
('Tsuruno Falcons','red_yellow_1',6.42,34750,19,2,'JPN_1'),
('Matsusaki Tides','blue_black_1',6.30,32700,18,3,'JPN_1'),
('Okishima Falcons','blue_red_2',6.07,38050,13,4,'JPN_1'),
('Minoka Phoenix','purple_white_2',5.97,37500,14,5,'JPN_1'),
('Matsoka Tides','white_green_red_1',5.91,40400,14,6,'JPN_1'),
('Ishino Arrows','pink_white_1',5.89,29950,11,7,'JPN_1'),
('Minano Comets','green_green_yellow_1',5.83,29050,13,8,'JPN_1'),
('Okoka Waves','white_blue_4',5.63,30050,10,9,'JPN_1'),
('Okino Comets','red_white_3',5.56,33700,8,10,'JPN_1'),
('Hamashima Blaze','red_green_black_2',5.49,28900,8,11,'JPN_1'),
('Ishisaki Tides','yellow_blue_3',5.35,30800,9,12,'JPN_1'),
('Yamazawa Comets','red_green_black_1',5.27,29150,7,13,'JPN_1'),
('Kurohara Tides','blue_yellow_1',5.16,29500,6,14,'JPN_1'),
('Sakano Arrows','purple_white_3',4.95,20000,5,15,'JPN_1'),
('Kitoka Phoenix','blue_white_blue_3',4.93,20750,6,16,'JPN_1'),
('Sakano Falcons','purple_red_1',4.81,25750,6,17,'JPN_1'),
('Miyashima Storm','white_red_white_1',4.73,20450,5,18,'JPN_1');
-- JPN_2 (8)
INSERT INTO teams VALUES
('Shirahara Phoenix','orange_white_green_1',4.60,16650,5,1,'JPN_2'),
('Yamamura Blaze','blue_green_2',4.53,16500,4,2,'JPN_2'),
('Nishizawa Comets','red_1',4.25,17100,3,3,'JPN_2'),
('Matsuno Arrows','white_red_black_1',4.03,13700,2,4,'JPN_2'),
('Okimura Blaze','yellow_green_2',3.85,15500,2,5,'JPN_2'),
('Miyahashi Arrows','blue_white_6',3.78,13900,2,6,'JPN_2'),
('Ishihashi Blaze','orange_black_1',3.55,12600,2,7,'JPN_2'),
('Matsuhara Phoenix','purple_white_1',3.30,10100,2,8,'JPN_2');
-- KOR_1 (12)
INSERT INTO teams VALUES
('Ducheon Tigers','red_white_2',6.50,48000,17,1,'KOR_1'),
('Yeongsan Tigers','green_black_1',6.43,38900,17,2,'KOR_1'),
('Hwasan Eagles','red_blue_4',6.24,35050,15,3,'KOR_1'),
('Yangcheon Citizen','yellow_green_2',5.95,39100,13,4,'KOR_1'),
('Yeongwon Knights','orange_black_1',5.73,29550,12,5,'KOR_1'),
('Yangcheon Tigers','purple_white_1',5.61,32600,10,6,'KOR_1'),
('Boryeong Knights','purple_black_1',5.57,26800,11,7,'KOR_1'),
('Munsan Knights','white_black_1',5.24,23200,7,8,'KOR_1'),
('Namdong Dragons','black_blue_1',5.21,22700,7,9,'KOR_1'),
('Namsan Tigers','blue_white_7',5.04,22950,7,10,'KOR_1'),
('Sinju Citizen','yellow_white_red_1',4.93,20550,5,11,'KOR_1'),
('Yangpyeong Dragons','yellow_blue_3',4.70,21500,5,12,'KOR_1');
-- KOR_2 (8)
INSERT INTO teams VALUES
('Bosan Stars','brown_white_1',4.51,21150,4,1,'KOR_2'),
('Boju Tigers','blue_white_11',4.33,15750,3,2,'KOR_2'),
('Bowon Tigers','blue_red_1',4.12,15650,2,3,'KOR_2'),
('Geumju Tigers','purple_orange_1',3.96,11800,3,4,'KOR_2'),
('Geumdong Stars','blue_black_3',3.87,15450,2,5,'KOR_2'),
('Haepyeong Rhinos','blue_white_8',3.76,14700,2,6,'KOR_2'),
('Bodong Rhinos','white_blue_yellow_1',3.52,11950,2,7,'KOR_2'),
('Yangryeong Tigers','red_blue_3',3.34,11000,1,8,'KOR_2');
-- KSA_1 (14)
INSERT INTO teams VALUES
('Darain SC','green_black_3',6.30,33650,14,1,'KSA_1'),
('Al-Sahuq','orange_white_1',6.25,39500,19,2,'KSA_1'),
('Shabab Sulayn','yellow_red_white_1',5.93,31700,11,3,'KSA_1'),
('Ittihad Nabain','red_blue_2',5.88,34500,11,4,'KSA_1'),
('Zulan Club','white_blue_4',5.80,37850,11,5,'KSA_1'),
('Shabab Rafiya','blue_yellow_1',5.54,27850,10,6,'KSA_1'),
('Al-Sulah','pink_black_2',5.37,26150,9,7,'KSA_1'),
('Ittihad Darain','blue_white_5',5.28,26000,8,8,'KSA_1'),
('Ittihad Burat','red_white_green_2',5.26,31600,8,9,'KSA_1'),
('Shabab Daril','red_black_1',4.94,25750,7,10,'KSA_1'),
('Thuq Club','blue_red_black_1',4.93,22850,6,11,'KSA_1'),
('Al-Rafayn','purple_black_1',4.89,19950,6,12,'KSA_1'),
('Al-Rafab','yellow_white_red_1',4.68,20400,5,13,'KSA_1'),
('Al-Faluq','yellow_blue_1',4.50,17200,4,14,'KSA_1');
-- KSA_2 (8)
INSERT INTO teams VALUES
('Shabab Mizira','green_black_1',4.40,18500,3,1,'KSA_2'),
('Zulira Club','yellow_blue_white_1',4.32,19200,3,2,'KSA_2'),
('Najma Mizab','yellow_red_1',4.04,15350,2,3,'KSA_2'),
('Al-Rafat','yellow_red_white_1',3.94,12900,3,4,'KSA_2'),
('Al-Hasah','red_blue_green_1',3.59,9950,2,5,'KSA_2'),
('Shabab Wakab','yellow_black_2',3.46,10050,2,6,'KSA_2'),
('Sulab SC','purple_white_1',3.23,10700,1,7,'KSA_2'),
('Al-Sulain','blue_3',3.20,7850,1,8,'KSA_2');
-- QAT_1 (12)
INSERT INTO teams VALUES
('Al-Mariya','red_white_black_2',6.00,35900,12,1,'QAT_1'),
('Shabab Nabat','blue_white_4',5.83,34100,11,2,'QAT_1'),
('Jumab SC','white_red_black_1',5.72,32000,10,3,'QAT_1'),
('Jumayn SC','brown_white_1',5.47,34800,10,4,'QAT_1'),
('Al-Faliya','orange_yellow_black_1',5.40,26450,8,5,'QAT_1'),
('Najma Mizira','green_white_red_1',5.10,26700,6,6,'QAT_1'),
('Shabab Khab','red_black_3',5.07,28150,6,7,'QAT_1'),
('Al-Marab','black_white_1',4.85,26000,4,8,'QAT_1'),
('Al-Jumab','purple_white_1',4.75,20400,5,9,'QAT_1'),
('Najma Qarab','red_green_black_2',4.55,21350,3,10,'QAT_1'),
('Al-Marat','purple_orange_1',4.44,21000,3,11,'QAT_1'),
('Wakain Club','blue_black_3',4.20,19200,3,12,'QAT_1');
-- QAT_2 (8)
INSERT INTO teams VALUES
('Sahan Club','green_red_1',4.03,16250,2,1,'QAT_2'),
('Ittihad Daril','yellow_black_1',3.80,10750,3,2,'QAT_2'),
('Jumain SC','yellow_white_1',3.79,11050,2,3,'QAT_2'),
('Dhahayn SC','red_white_green_1',3.55,12250,2,4,'QAT_2'),
('Najma Dariya','white_yellow_black_1',3.35,9600,1,5,'QAT_2'),
('Najma Than','yellow_white_black_1',3.12,10050,1,6,'QAT_2'),
('Ittihad Mizain','white_blue_2',2.96,6400,1,7,'QAT_2'),
('Al-Mizayn','red_blue_1',2.86,5750,1,8,'QAT_2');
-- UAE_1 (14)
INSERT INTO teams VALUES
('Thyn SC','blue_white_black_1',5.94,41050,14,1,'UAE_1'),
('Hasira Club','blue_4',5.89,40650,10,2,'UAE_1'),
('Jumira SC','blue_black_6',5.72,31550,9,3,'UAE_1'),
('Al-Taruq','purple_red_1',5.69,33350,10,4,'UAE_1'),
('Al-Nabayn','purple_white_2',5.40,24850,7,5,'UAE_1'),
('Ittihad Zulab','yellow_white_1',5.39,29850,8,6,'UAE_1'),
('Najma Burayn','green_white_5',5.17,27150,6,7,'UAE_1'),
('Shabab Falayn','black_white_red_1',5.04,25800,6,8,'UAE_1'),
('Ittihad Jumira','yellow_red_2',4.85,21850,5,9,'UAE_1'),
('Najma Wakayn','blue_white_blue_1',4.80,25900,4,10,'UAE_1'),
('Nabira Club','yellow_blue_white_1',4.58,21400,4,11,'UAE_1'),
('Al-Rafan','blue_white_yellow_2',4.56,22950,4,12,'UAE_1'),
('Ittihad Falil','blue_red_4',4.31,14950,3,13,'UAE_1'),
('Marat SC','brown_white_1',4.20,14100,3,14,'UAE_1');
-- UAE_2 (8)
INSERT INTO teams VALUES
('Thira SC','blue_red_white_1',4.10,16500,2,1,'UAE_2'),
('Mizab SC','blue_white_7',3.99,13500,2,2,'UAE_2'),
('Najma Saman','white_blue_2',3.69,14450,2,3,'UAE_2'),
('Al-Nabab','red_green_white_1',3.62,13350,2,4,'UAE_2'),
('Darain Club','green_white_2',3.28,9400,1,5,'UAE_2'),
('Ittihad Hasat','yellow_black_white_1',3.26,10050,1,6,'UAE_2'),
('Shabab Rafuq','white_green_1',2.95,7950,1,7,'UAE_2'),
('Shabab Darayn','blue_red_3',2.80,7250,1,8,'UAE_2');
-- ARG_1 (20)
INSERT INTO teams VALUES
('Estudiantes de Estejos','red_white_red_1',7.73,74800,62,1,'ARG_1'),
('Club Chimito','white_red_green_1',7.68,73200,47,2,'ARG_1'),
('Sportivo Rosuaro','blue_white_7',7.60,49250,52,3,'ARG_1'),
('Defensores de Palancas','red_white_green_1',7.56,61450,45,4,'ARG_1'),
('Defensores de Cañillo','white_yellow_black_1',7.45,68150,35,5,'ARG_1'),
('Racing Lagadero','blue_yellow_2',7.41,61800,40,6,'ARG_1'),
('Defensores de Guolas','black_white_red_1',7.32,54800,43,7,'ARG_1'),
('Sportivo Tres Pena','green_yellow_2',7.19,55900,38,8,'ARG_1'),
('Club Barejos','purple_green_1',7.12,50650,27,9,'ARG_1'),
('Defensores de Altena','orange_white_green_1',6.88,51000,22,10,'ARG_1'),
('Defensores de Vallena','blue_white_5',6.84,39700,26,11,'ARG_1'),
('Deportivo Talena','blue_red_black_1',6.70,48700,25,12,'ARG_1'),
('Guales FC','white_purple_1',6.56,47800,18,13,'ARG_1'),
('Estena FC','white_red_white_1',6.55,47300,22,14,'ARG_1'),
('Talolas FC','blue_red_5',6.44,36250,17,15,'ARG_1'),
('Deportivo Tres Pasco','blue_white_3',6.39,39300,20,16,'ARG_1'),
('Atlético Paluaro','orange_black_2',6.34,40150,16,17,'ARG_1'),
('Cañena FC','blue_3',6.30,42850,14,18,'ARG_1'),
('Estudiantes de Rosillo','yellow_red_blue_1',6.09,43850,14,19,'ARG_1'),
('Club Cañena','red_yellow_black_1',6.00,36350,15,20,'ARG_1');
-- ARG_2 (8)
INSERT INTO teams VALUES
('Deportivo Barasco','black_red_1',5.83,30600,12,1,'ARG_2'),
('Defensores de Malillo','blue_orange_1',5.78,30950,10,2,'ARG_2'),
('Estudiantes de Villa Alasco','white_green_4',5.48,24700,10,3,'ARG_2'),
('Atlético Vallasco','white_blue_2',5.26,26000,7,4,'ARG_2'),
('Atlético Vallillo','red_green_1',5.12,28550,8,5,'ARG_2'),
('Unión Tres Polas','green_green_yellow_1',5.08,29400,6,6,'ARG_2'),
('Sportivo Rosales','purple_2',4.82,26350,4,7,'ARG_2'),
('Cañancas FC','white_green_2',4.61,22800,3,8,'ARG_2');
-- BRA_1 (20)
INSERT INTO teams VALUES
('Atlético Jacaguá','white_black_1',8.00,77650,72,1,'BRA_1'),
('Atlético Novapoli','red_yellow_1',7.88,53600,67,2,'BRA_1'),
('Clube Uberbaí','white_blue_red_1',7.74,66400,55,3,'BRA_1'),
('Iporanga FC','yellow_white_blue_1',7.71,68300,56,4,'BRA_1'),
('Associação Jacaguá','yellow_black_green_1',7.63,56600,57,5,'BRA_1'),
('EC Vilabaí','blue_2',7.49,64350,37,6,'BRA_1'),
('EC Cabonema','orange_white_green_1',7.42,62700,38,7,'BRA_1'),
('Piraranga EC','yellow_black_3',7.26,43900,31,8,'BRA_1'),
('EC Belajaí','red_green_black_1',7.16,54600,33,9,'BRA_1'),
('América Mararanga','yellow_black_2',7.15,50850,35,10,'BRA_1'),
('América Itanema','yellow_white_black_1',6.85,50950,30,11,'BRA_1'),
('Esporte Clube Iponema','yellow_blue_2',6.81,53700,22,12,'BRA_1'),
('Belabaí EC','blue_black_1',6.62,36000,19,13,'BRA_1'),
('Capiguá EC','white_red_black_1',6.59,43350,21,14,'BRA_1'),
('Campotuba FC','purple_red_1',6.51,42650,20,15,'BRA_1'),
('Associação Ipojaí','purple_2',6.43,34100,21,16,'BRA_1'),
('EC Capituba','red_blue_green_1',6.29,42100,14,17,'BRA_1'),
('Esporte Clube Maratinga','blue_white_9',6.24,32400,13,18,'BRA_1'),
('América Uberpoli','black_white_1',6.08,39400,16,19,'BRA_1'),
('Clube Novaranga','yellow_black_1',6.02,31450,12,20,'BRA_1');
-- BRA_2 (8)
INSERT INTO teams VALUES
('Atlético Taqutinga','red_black_4',5.81,32850,10,1,'BRA_2'),
('Clube Itapema','yellow_white_black_1',5.79,33350,13,2,'BRA_2'),
('EC Itatinga','orange_red_white_1',5.61,35400,9,3,'BRA_2'),
('EC Capipema','white_red_blue_1',5.29,25250,7,4,'BRA_2'),
('SE Novatuba','red_white_green_1',5.07,26950,6,5,'BRA_2'),
('América Portorema','green_white_blue_1',4.91,26800,6,6,'BRA_2'),
('Associação Jacapema','orange_yellow_black_1',4.90,23400,5,7,'BRA_2'),
('EC Belaranga','white_blue_2',4.60,17050,5,8,'BRA_2');
-- CHI_1 (16)
INSERT INTO teams VALUES
('Atlético Yerena','red_blue_green_1',6.25,31950,17,1,'CHI_1'),
('Atlético Chimasco','blue_white_9',6.22,32700,14,2,'CHI_1'),
('Deportivo Florita','blue_white_black_1',6.08,42200,15,3,'CHI_1'),
('Unión Vallita','white_red_1',5.87,32100,13,4,'CHI_1'),
('Barancas FC','green_red_2',5.73,31550,10,5,'CHI_1'),
('Racing Rosadero','blue_white_yellow_1',5.71,31650,10,6,'CHI_1'),
('Defensores de Guadero','blue_white_6',5.57,24550,8,7,'CHI_1'),
('Deportivo Florillo','blue_white_blue_1',5.37,24500,7,8,'CHI_1'),
('Racing Lagena','yellow_blue_white_1',5.35,26750,7,9,'CHI_1'),
('Sportivo Chimejos','blue_white_2',5.30,32850,9,10,'CHI_1'),
('Unión Valladero','yellow_red_blue_2',5.03,21300,6,11,'CHI_1'),
('Defensores de Yerena','green_yellow_1',5.00,28950,6,12,'CHI_1'),
('Estudiantes de Quilales','green_black_red_2',4.75,19850,4,13,'CHI_1'),
('Sportivo Lagales','white_green_2',4.71,24900,5,14,'CHI_1'),
('Estudiantes de Florena','yellow_white_1',4.61,17700,5,15,'CHI_1'),
('Sport Estolas','red_blue_5',4.59,17100,4,16,'CHI_1');
-- CHI_2 (8)
INSERT INTO teams VALUES
('Sportivo Malales','red_black_2',4.31,19000,3,1,'CHI_2'),
('Unión Chimancas','white_blue_red_1',4.13,15250,3,2,'CHI_2'),
('Defensores de Floruaro','blue_green_1',4.09,13800,3,3,'CHI_2'),
('Rosito FC','blue_white_1',3.86,11450,2,4,'CHI_2'),
('Club Guaro','white_green_2',3.69,13600,2,5,'CHI_2'),
('Club Yerasco','black_white_1',3.56,12550,1,6,'CHI_2'),
('Club Rosillo','red_white_2',3.38,11350,2,7,'CHI_2'),
('Sportivo Cañena','blue_yellow_2',3.10,7150,1,8,'CHI_2');
-- PAR_1 (12)
INSERT INTO teams VALUES
('Club Talito','white_red_blue_1',6.17,37100,17,1,'PAR_1'),
('Racing Maluaro','red_yellow_1',6.02,33950,16,2,'PAR_1'),
('Sport Quilasco','black_yellow_1',5.85,30950,12,3,'PAR_1'),
('Atlético Malasco','yellow_red_black_1',5.65,36600,10,4,'PAR_1'),
('Unión Colillo','red_blue_white_1',5.55,28050,9,5,'PAR_1'),
('Sportivo Lagasco','white_blue_5',5.41,23050,8,6,'PAR_1'),
('Deportivo Tres Padero','red_green_1',5.25,27000,6,7,'PAR_1'),
('Sport Barales','red_white_3',5.01,19600,6,8,'PAR_1'),
('Sportivo Barena','blue_white_10',5.00,27050,7,9,'PAR_1'),
('Estudiantes de Rosena','blue_yellow_2',4.75,21350,5,10,'PAR_1'),
('Deportivo Barena','blue_green_2',4.63,16900,5,11,'PAR_1'),
('Club Coluaro','red_white_2',4.51,16900,3,12,'PAR_1');
-- PAR_2 (8)
INSERT INTO teams VALUES
('Sport Malolas','white_blue_red_2',4.30,14700,4,1,'PAR_2'),
('Estudiantes de Yerales','red_white_2',4.17,16100,3,2,'PAR_2'),
('Racing Yerillo','red_green_1',3.96,12800,3,3,'PAR_2'),
('Lagancas FC','blue_yellow_2',3.68,10450,2,4,'PAR_2'),
('Baruaro FC','yellow_blue_2',3.60,13650,2,5,'PAR_2'),
('Rosita FC','blue_white_2',3.39,10800,1,6,'PAR_2'),
('Unión Talasco','blue_2',3.12,9750,1,7,'PAR_2'),
('Club Barillo','yellow_black_2',3.00,8650,1,8,'PAR_2');
-- URU_1 (16)
INSERT INTO teams VALUES
('Defensores de Quilales','black_yellow_1',6.50,51100,16,1,'URU_1'),
('Club Florolas','blue_white_8',6.47,37650,21,2,'URU_1'),
('Deportivo San Berancas','orange_white_1',6.34,44950,19,3,'URU_1'),
('Atlético Lagito','yellow_blue_2',6.20,31900,17,4,'URU_1'),
('Estudiantes de Santa Rolas','green_red_2',5.92,33450,10,5,'URU_1'),
('Estudiantes de Quiluaro','red_white_green_1',5.85,39000,13,6,'URU_1'),
('Club Guasco','blue_black_4',5.80,29950,11,7,'URU_1'),
('Atlético Santa Rolas','red_2',5.55,25400,9,8,'URU_1'),
('Racing Cañejos','green_white_4',5.55,28600,9,9,'URU_1'),
('Club Altancas','red_1',5.39,33700,8,10,'URU_1'),
('Atlético Quilasco','purple_white_3',5.39,28450,9,11,'URU_1'),
('Club Vallales','blue_black_3',5.21,30300,7,12,'URU_1'),
('Deportivo Estito','blue_black_6',5.05,29250,7,13,'URU_1'),
('Club Altena','blue_white_2',4.89,22150,6,14,'URU_1'),
('Paladero FC','orange_green_1',4.83,25200,5,15,'URU_1'),
('Unión Chimales','pink_black_2',4.75,19250,4,16,'URU_1');
-- URU_2 (8)
INSERT INTO teams VALUES
('Atlético Cañasco','white_blue_3',4.50,22950,4,1,'URU_2'),
('Tres Pales FC','orange_yellow_black_1',4.49,16050,3,2,'URU_2'),
('Cañuaro FC','yellow_white_black_1',4.15,14200,3,3,'URU_2'),
('Deportivo Lagadero','red_1',4.06,14850,3,4,'URU_2'),
('Altito FC','gray_red_1',3.79,12600,2,5,'URU_2'),
('Sport San Berales','red_white_green_2',3.73,12600,2,6,'URU_2'),
('Atlético Altejos','red_blue_1',3.57,9500,2,7,'URU_2'),
('Club Rosancas','green_white_red_1',3.34,9600,1,8,'URU_2');
-- USA_1E (8)
INSERT INTO teams VALUES
('Cedarton Force','orange_black_2',5.99,38550,14,1,'USA_1E'),
('Red Springs Strikers','blue_white_3',5.70,35000,11,2,'USA_1E'),
('Red Falls Strikers','green_black_1',5.62,27100,9,3,'USA_1E'),
('Oak Creek FC','red_blue_1',5.53,34250,8,4,'USA_1E'),
('Timberton FC','orange_blue_1',5.28,26550,8,5,'USA_1E'),
('Brookfield City','white_black_red_1',5.07,23650,6,6,'USA_1E'),
('Mapleville Strikers','green_white_5',4.85,20000,5,7,'USA_1E'),
('Timber Ridge Force','blue_white_9',4.72,22150,4,8,'USA_1E');
-- USA_1W (8)
INSERT INTO teams VALUES
('Clear Valley United','orange_white_green_1',5.92,33600,14,1,'USA_1W'),
('Cedar Ridge Pioneers','yellow_white_blue_1',5.66,32250,9,2,'USA_1W'),
('Red Valley Strikers','blue_white_black_1',5.59,28250,8,3,'USA_1W'),
('Pine Valley Athletic','green_black_red_2',5.36,29500,7,4,'USA_1W'),
('Cedar Ridge Strikers','white_green_1',5.13,24300,6,5,'USA_1W'),
('Eagle Valley City','blue_1',5.04,24550,7,6,'USA_1W'),
('Brook Springs FC','red_white_green_2',4.77,18100,6,7,'USA_1W'),
('Pine Harbor United','blue_black_4',4.59,22600,5,8,'USA_1W');
-- NZL_1 (8)
INSERT INTO teams VALUES
('Tariti United','orange_white_green_1',4.50,16000,4,1,'NZL_1'),
('Pukepu Rovers','blue_red_4',4.30,18100,3,2,'NZL_1'),
('Haurere AFC','red_green_1',4.02,14500,3,3,'NZL_1'),
('Whaiwhenua United','red_2',3.94,13650,3,4,'NZL_1'),
('Tarawhenua United','red_blue_7',3.62,13400,2,5,'NZL_1'),
('Oramahi City','blue_red_5',3.49,12100,1,6,'NZL_1'),
('Oriti Athletic','blue_white_red_2',3.16,10450,1,7,'NZL_1'),
('Orapu Rovers','blue_red_black_1',3.00,8950,1,8,'NZL_1');
-- ALB_1 (8)
INSERT INTO teams VALUES
('KF Zalleni','green_white_1',4.70,18500,5,1,'ALB_1'),
('KS Velani','red_green_black_1',4.41,16100,4,2,'ALB_1'),
('Velë FC','yellow_black_white_1',4.19,13150,3,3,'ALB_1'),
('KS Ndrë','green_black_1',4.03,15250,3,4,'ALB_1'),
('KS Rrani','red_blue_1',3.72,11000,2,5,'ALB_1'),
('KS Velari','blue_white_8',3.52,11250,2,6,'ALB_1'),
('Muçovë FC','red_yellow_1',3.13,7700,1,7,'ALB_1'),
('Lepsari FC','blue_white_blue_3',3.00,7950,1,8,'ALB_1');
-- AND_1 (8)
INSERT INTO teams VALUES
('CE Belona','blue_red_2',3.58,12000,2,1,'AND_1'),
('Inter Sazilla','green_white_4',3.52,10100,2,2,'AND_1'),
('FC Pedilla','yellow_purple_1',3.36,8750,1,3,'AND_1'),
('FC Veriel','pink_black_2',3.26,8700,2,4,'AND_1'),
('UE Cardena','yellow_blue_white_1',3.23,11000,1,5,'AND_1'),
('FC Belosa','white_blue_1',3.20,10550,1,6,'AND_1'),
('FC Villuela','yellow_blue_2',3.19,8950,2,7,'AND_1'),
('Inter Fuenosa','blue_4',3.00,9200,1,8,'AND_1');
-- ANG_1 (8)
INSERT INTO teams VALUES
('Desportivo Cabiro','orange_red_white_1',5.00,25900,7,1,'ANG_1'),
('Cabango FC','yellow_blue_white_1',4.71,22900,4,2,'ANG_1'),
('Desportivo Lubito','white_blue_4',4.47,19700,3,3,'ANG_1'),
('Atlético Maito','blue_red_white_1',4.20,17200,3,4,'ANG_1'),
('Uígela FC','white_blue_yellow_1',4.05,16900,2,5,'ANG_1'),
('Desportivo Moxela','pink_black_1',3.80,11300,2,6,'ANG_1'),
('Sporting Benuba','black_white_red_1',3.56,11550,2,7,'ANG_1'),
('Recreativo Cairo','yellow_blue_4',3.23,8700,2,8,'ANG_1');
-- ARM_1 (8)
INSERT INTO teams VALUES
('FC Tsik','white_blue_yellow_1',4.52,22550,4,1,'ARM_1'),
('FK Gyuvan','blue_white_yellow_1',4.42,15700,3,2,'ARM_1'),
('FK Hravan','black_white_red_1',4.22,18850,3,3,'ARM_1'),
('FK Alavan','yellow_red_blue_1',4.00,17000,3,4,'ARM_1'),
('FC Abavan','purple_white_1',3.65,13050,2,5,'ARM_1'),
('FK Kaput','yellow_red_2',3.36,9700,2,6,'ARM_1'),
('FC Tsadzor','blue_black_5',3.29,11150,1,7,'ARM_1'),
('FC Abut','white_red_blue_1',3.04,6500,1,8,'ARM_1');
-- AUT_1 (8)
INSERT INTO teams VALUES
('SC Rinnstadt','red_black_1',6.00,30350,13,1,'AUT_1'),
('ASK Kirchstadt','green_red_1',5.67,30500,11,2,'AUT_1'),
('ASK Gernheim','white_red_black_1',5.45,27650,8,3,'AUT_1'),
('SC Waldau','pink_black_1',5.11,25500,7,4,'AUT_1'),
('ASV Gernburg','purple_white_2',4.93,23150,5,5,'AUT_1'),
('ASV Brückberg','yellow_blue_3',4.64,21650,4,6,'AUT_1'),
('ASK Felsheim','purple_white_1',4.36,17350,3,7,'AUT_1'),
('SV Rosfeld','blue_white_black_1',4.20,18400,3,8,'AUT_1');
-- AUT_2 (8)
INSERT INTO teams VALUES
('St. Pölten','purple_red_1',4.07,17150,3,1,'AUT_2'),
('SV Helldorf','blue_red_5',3.99,16300,3,2,'AUT_2'),
('ASK Dorndorf','red_white_black_2',3.74,12850,2,3,'AUT_2'),
('SV Rinnhausen','orange_yellow_black_1',3.49,11100,2,4,'AUT_2'),
('Union Griesdorf','yellow_blue_white_1',3.32,8900,1,5,'AUT_2'),
('ASV Traudorf','orange_white_green_1',3.19,10200,1,6,'AUT_2'),
('ASK Seltfeld','white_green_2',3.07,8050,1,7,'AUT_2'),
('SC Branau','white_red_black_1',2.88,5800,1,8,'AUT_2');
-- AZE_1 (8)
INSERT INTO teams VALUES
('Qazax PFK','blue_red_5',4.99,28850,7,1,'AZE_1'),
('Qazabad PFK','red_blue_1',4.66,20800,5,2,'AZE_1'),
('Xaçkand FK','blue_white_2',4.39,20700,4,3,'AZE_1'),
('Lenabad PFK','brown_white_1',4.24,16900,3,4,'AZE_1'),
('FK Qazkand','green_black_1',4.01,14250,3,5,'AZE_1'),
('Xaçabad PFK','purple_green_1',3.82,14650,2,6,'AZE_1'),
('FK Sumli','blue_white_1',3.53,11250,2,7,'AZE_1'),
('Gababad PFK','orange_white_green_1',3.20,8950,1,8,'AZE_1');
-- BEL_1 (8)
INSERT INTO teams VALUES
('KV Grocourt','yellow_blue_2',6.28,44700,18,1,'BEL_1'),
('KV Dorveen','blue_2',6.15,31150,13,2,'BEL_1'),
('KV Breveen','green_white_1',5.84,35450,12,3,'BEL_1'),
('Olympic Beauwijk','green_white_blue_1',5.65,28950,8,4,'BEL_1'),
('KV Dordam','red_white_black_1',5.31,27950,8,5,'BEL_1'),
('Sporting Brecourt','blue_green_1',5.12,29400,7,6,'BEL_1'),
('KV Montveen','purple_white_3',4.84,26050,5,7,'BEL_1'),
('Olympic Fonthoven','red_yellow_1',4.60,18700,5,8,'BEL_1');
-- BFA_1 (8)
INSERT INTO teams VALUES
('Réal Mabé','red_green_1',4.40,15200,4,1,'BFA_1'),
('Kana FC','white_yellow_1',4.31,20450,3,2,'BFA_1'),
('Réal Daré','yellow_blue_2',4.05,18050,3,3,'BFA_1'),
('Stade Kobé','orange_white_green_1',3.85,13400,2,4,'BFA_1'),
('US Fadla','pink_black_2',3.61,9900,2,5,'BFA_1'),
('Réal Bagou','orange_black_2',3.28,10000,1,6,'BFA_1'),
('Bala FC','blue_white_7',3.13,7150,1,7,'BFA_1'),
('Réal Sakro','black_yellow_1',3.00,8950,1,8,'BFA_1');
-- BHR_1 (8)
INSERT INTO teams VALUES
('Al-Maril','red_green_1',4.60,17200,4,1,'BHR_1'),
('Najma Wakuq','blue_black_6',4.49,17050,4,2,'BHR_1'),
('Shabab Samira','red_blue_white_1',4.25,17900,3,3,'BHR_1'),
('Shabab Sulan','red_green_white_1',4.01,12650,2,4,'BHR_1'),
('Shabab Dhahah','yellow_black_1',3.78,14400,2,5,'BHR_1'),
('Najma Marab','red_blue_3',3.37,11750,1,6,'BHR_1'),
('Taran SC','purple_green_1',3.21,10200,1,7,'BHR_1'),
('Najma Samah','orange_yellow_black_1',3.00,9150,1,8,'BHR_1');
-- BIH_1 (8)
INSERT INTO teams VALUES
('Borac Slavište','green_white_4',4.92,22850,5,1,'BIH_1'),
('Borac Leskovo','white_green_red_1',4.81,21250,4,2,'BIH_1'),
('Jedinstvo Zvegrad','orange_white_green_1',4.53,20250,4,3,'BIH_1'),
('Borac Leskina','green_white_3',4.25,19000,3,4,'BIH_1'),
('Radnički Mlin','purple_1',3.95,13150,2,5,'BIH_1'),
('Borac Nikica','yellow_white_blue_1',3.77,11400,2,6,'BIH_1'),
('Rudar Zvovo','white_green_3',3.45,11150,2,7,'BIH_1'),
('Borac Borane','red_yellow_blue_1',3.20,7700,1,8,'BIH_1');
-- BLR_1 (8)
INSERT INTO teams VALUES
('Slavia Slavinsk','green_black_red_1',5.40,25750,8,1,'BLR_1'),
('Dinamo Krasovo','red_blue_6',5.10,28650,6,2,'BLR_1'),
('Torpedo Volyar','blue_white_blue_2',5.00,22650,6,3,'BLR_1'),
('Dinamo Volograd','red_green_black_2',4.53,19850,4,4,'BLR_1'),
('FK Zarovka','yellow_red_blue_2',4.47,16250,3,5,'BLR_1'),
('FK Kuransk','red_blue_4',4.11,18550,3,6,'BLR_1'),
('Energetik Volets','blue_white_3',3.88,14750,2,7,'BLR_1'),
('Energetik Boransk','blue_white_4',3.66,13650,2,8,'BLR_1');
-- BOL_1 (8)
INSERT INTO teams VALUES
('Deportivo Malejos','blue_black_1',5.53,25500,9,1,'BOL_1'),
('Estudiantes de Talena','red_blue_5',5.43,28100,8,2,'BOL_1'),
('Estudiantes de Talita','white_yellow_black_1',4.98,22800,6,3,'BOL_1'),
('Sportivo Floradero','blue_3',4.88,23700,4,4,'BOL_1'),
('Sportivo Palales','red_black_1',4.66,22350,5,5,'BOL_1'),
('Guadero FC','blue_white_8',4.20,19550,3,6,'BOL_1'),
('Estudiantes de Florasco','white_blue_black_1',4.09,15900,3,7,'BOL_1'),
('Atlético Paladero','blue_white_black_1',3.80,12200,2,8,'BOL_1');
-- BUL_1 (8)
INSERT INTO teams VALUES
('Lokomotiv Podovo','blue_white_blue_2',5.40,31450,7,1,'BUL_1'),
('Minyor Svina','red_green_white_1',5.23,31450,8,2,'BUL_1'),
('Spartak Zvina','blue_yellow_2',4.77,19450,5,3,'BUL_1'),
('Minyor Svevo','yellow_blue_3',4.67,18700,5,4,'BUL_1'),
('PFK Trnina','red_yellow_blue_1',4.30,17450,4,5,'BUL_1'),
('PFK Lukište','black_white_red_1',4.04,17600,2,6,'BUL_1'),
('PFK Lukina','yellow_blue_2',3.78,14500,2,7,'BUL_1'),
('Spartak Krane','yellow_red_2',3.69,11650,2,8,'BUL_1');
-- CAM_1 (8)
INSERT INTO teams VALUES
('Lamsak Rangers','blue_1',3.55,12500,2,1,'CAM_1'),
('Chaiwong Rangers','green_white_blue_1',3.41,10850,2,2,'CAM_1'),
('Phrasak Rangers','red_black_3',3.39,8600,1,3,'CAM_1'),
('Muangburi Rangers','purple_red_1',3.34,10200,1,4,'CAM_1'),
('Bangburi FC','white_red_2',3.23,10100,1,5,'CAM_1'),
('Khamburi United','yellow_blue_4',3.15,7050,1,6,'CAM_1'),
('Phetwong Rangers','red_white_black_1',3.01,8800,1,7,'CAM_1'),
('Wathani Rangers','black_white_red_1',3.01,7650,1,8,'CAM_1');
-- CAN_1E (4)
INSERT INTO teams VALUES
('Silverfield Athletic','white_orange_1',4.94,25000,5,1,'CAN_1E'),
('Silverton FC','blue_black_4',4.57,20150,4,2,'CAN_1E'),
('Clear Ridge United','green_black_red_2',4.06,14400,3,3,'CAN_1E'),
('Spring Falls Athletic','purple_white_1',3.50,11700,2,4,'CAN_1E');
-- CAN_1W (4)
INSERT INTO teams VALUES
('Oakfield City','blue_orange_1',4.71,20050,4,1,'CAN_1W'),
('Clearton United','red_white_red_1',4.17,16600,3,2,'CAN_1W'),
('Sun Creek United','green_green_yellow_1',3.76,13700,2,3,'CAN_1W'),
('Eagle Springs City','purple_green_1',3.23,10200,1,4,'CAN_1W');
-- CGO_1 (8)
INSERT INTO teams VALUES
('AC Kolengo','white_green_black_1',4.68,18850,5,1,'CGO_1'),
('AC Limoua','white_blue_red_1',4.44,21350,3,2,'CGO_1'),
('AS Kioua','red_blue_5',4.15,18050,3,3,'CGO_1'),
('Étoile Yabé','blue_white_yellow_2',4.01,14650,3,4,'CGO_1'),
('AS Balolo','red_yellow_blue_1',3.79,11850,2,5,'CGO_1'),
('AS Nkua','white_red_1',3.46,11050,2,6,'CGO_1'),
('Étoile Nkala','red_black_4',3.27,8100,2,7,'CGO_1'),
('AC Doua','yellow_white_1',3.00,8450,1,8,'CGO_1');
-- CIV_1 (8)
INSERT INTO teams VALUES
('ASC Kalé','blue_black_2',5.40,30800,7,1,'CIV_1'),
('Africa Guéngo','blue_white_yellow_1',5.20,27450,6,2,'CIV_1'),
('Africa Kolé','red_blue_1',4.88,23500,5,3,'CIV_1'),
('AS Magou','green_green_yellow_1',4.63,21350,5,4,'CIV_1'),
('Réal Tokro','blue_white_10',4.37,20400,4,5,'CIV_1'),
('Mabé FC','white_red_1',4.10,16100,3,6,'CIV_1'),
('AS Guéna','blue_white_yellow_2',3.80,13450,2,7,'CIV_1'),
('AS Zadou','blue_white_red_2',3.60,9400,2,8,'CIV_1');
-- CMR_1 (8)
INSERT INTO teams VALUES
('Union Limala','yellow_blue_1',5.26,25750,8,1,'CMR_1'),
('Kolelolo FC','yellow_red_white_1',5.12,28850,6,2,'CMR_1'),
('AS Eboka','red_green_white_1',4.82,25050,5,3,'CMR_1'),
('Union Kinlolo','green_black_2',4.49,16300,4,4,'CMR_1'),
('Mbomba FC','yellow_red_blue_2',4.25,18550,3,5,'CMR_1'),
('Ebongo FC','blue_green_2',3.97,12850,2,6,'CMR_1'),
('Union Boala','green_white_3',3.87,12050,2,7,'CMR_1'),
('Astres Kolengo','blue_white_8',3.50,12550,2,8,'CMR_1');
-- COD_1 (8)
INSERT INTO teams VALUES
('AS Yango','purple_white_2',5.60,34450,10,1,'COD_1'),
('FC Doussa','green_white_3',5.26,22700,8,2,'COD_1'),
('Union Ngobé','black_red_1',4.97,25200,6,3,'COD_1'),
('FC Kolengo','green_black_red_2',4.93,20800,5,4,'COD_1'),
('Union Lubé','orange_red_white_1',4.69,21850,4,5,'COD_1'),
('TP Lumba','purple_1',4.20,15500,4,6,'COD_1'),
('AS Mbua','blue_white_black_1',4.15,16350,3,7,'COD_1'),
('AS Bassa','white_purple_1',3.92,13300,2,8,'COD_1');
-- COL_1 (8)
INSERT INTO teams VALUES
('Lagito FC','white_blue_4',6.31,33600,16,1,'COL_1'),
('Sport Floradero','green_white_red_1',6.18,35650,17,2,'COL_1'),
('Racing Vallillo','yellow_green_2',5.78,26800,9,3,'COL_1'),
('Club Quilales','green_white_5',5.59,32000,8,4,'COL_1'),
('Club Santa Rena','red_yellow_1',5.28,24150,7,5,'COL_1'),
('Defensores de Quilancas','red_white_black_1',5.01,28650,6,6,'COL_1'),
('Racing Vallasco','yellow_red_2',4.89,19700,6,7,'COL_1'),
('Sportivo Guaro','white_black_red_1',4.60,22950,5,8,'COL_1');
-- CRC_1 (8)
INSERT INTO teams VALUES
('Defensores de Yeradero','white_purple_1',5.16,28850,5,1,'CRC_1'),
('Sport Guita','red_blue_6',4.92,21750,6,2,'CRC_1'),
('Club Taladero','red_white_2',4.61,20100,4,3,'CRC_1'),
('Unión Talita','blue_4',4.43,20000,4,4,'CRC_1'),
('Racing Palolas','green_white_5',4.12,17250,3,5,'CRC_1'),
('Barito FC','blue_yellow_1',3.84,12900,2,6,'CRC_1'),
('Estudiantes de Quilita','orange_blue_1',3.67,12100,2,7,'CRC_1'),
('Atlético Malito','red_white_black_2',3.40,10250,1,8,'CRC_1');
-- CRO_1 (8)
INSERT INTO teams VALUES
('NK Mlin','red_white_red_1',6.04,31250,14,1,'CRO_1'),
('NK Borgrad','white_blue_red_1',5.88,32850,10,2,'CRO_1'),
('Mladost Podevo','yellow_black_1',5.58,29900,11,3,'CRO_1'),
('NK Zvica','white_green_3',5.42,33400,7,4,'CRO_1'),
('Mladost Belane','green_black_1',5.01,24500,7,5,'CRO_1'),
('NK Lukgrad','green_white_4',4.72,18000,5,6,'CRO_1'),
('Mladost Krane','green_white_red_1',4.58,22950,4,7,'CRO_1'),
('Mladost Provo','yellow_blue_white_1',4.30,15200,4,8,'CRO_1');
-- CYP_1 (8)
INSERT INTO teams VALUES
('Lefkchori FC','blue_4',5.43,23400,7,1,'CYP_1'),
('AO Kalochori','red_black_3',5.28,32250,6,2,'CYP_1'),
('Ethnikos Korada','white_blue_3',4.92,20700,5,3,'CYP_1'),
('Ethnikos Korni','white_blue_2',4.85,22800,4,4,'CYP_1'),
('Kalachori FC','white_green_black_1',4.51,18450,3,5,'CYP_1'),
('AO Peripolis','yellow_green_1',4.11,16250,3,6,'CYP_1'),
('AO Perichori','gray_red_1',3.89,13150,2,7,'CYP_1'),
('Ethnikos Karpada','blue_1',3.75,13600,2,8,'CYP_1');
-- CZE_1 (8)
INSERT INTO teams VALUES
('FK Oloná','blue_white_black_1',6.00,29800,14,1,'CZE_1'),
('Slovan Tábice','blue_red_4',5.67,34450,12,2,'CZE_1'),
('Viktoria Sobín','blue_white_6',5.51,29500,8,3,'CZE_1'),
('TJ Chov','blue_black_5',5.29,23100,9,4,'CZE_1'),
('Baník Bystřná','red_yellow_1',5.02,21950,7,5,'CZE_1'),
('FK Brany','blue_black_1',4.67,24100,4,6,'CZE_1'),
('Viktoria Karava','green_black_red_2',4.53,19050,4,7,'CZE_1'),
('FK Mostov','blue_white_red_2',4.20,19000,3,8,'CZE_1');
-- DEN_1 (8)
INSERT INTO teams VALUES
('Bergholm Boldklub','blue_white_6',5.93,34550,10,1,'DEN_1'),
('FC Strødal','red_white_3',5.72,31550,12,2,'DEN_1'),
('Viksund Boldklub','red_green_black_2',5.38,25350,9,3,'DEN_1'),
('Fjellvang BK','yellow_white_blue_1',5.30,26500,7,4,'DEN_1'),
('Åsholm IF','white_red_1',4.98,20800,6,5,'DEN_1'),
('Gransund Boldklub','white_blue_2',4.62,22550,4,6,'DEN_1'),
('Bjørfjord IF','green_white_blue_1',4.45,19850,4,7,'DEN_1'),
('Lilheim BK','blue_white_blue_1',4.23,16350,3,8,'DEN_1');
-- ECU_1 (8)
INSERT INTO teams VALUES
('Sport Talancas','blue_white_7',6.04,42600,13,1,'ECU_1'),
('Club Villa Alasco','brown_white_1',5.84,35150,11,2,'ECU_1'),
('Atlético Cañales','red_blue_1',5.59,34000,8,3,'ECU_1'),
('Sport Palales','blue_yellow_1',5.39,31300,9,4,'ECU_1'),
('Atlético Quilita','yellow_blue_3',5.04,24850,6,5,'ECU_1'),
('Atlético Colito','blue_white_4',4.82,23250,5,6,'ECU_1'),
('Defensores de Guaro','blue_black_4',4.45,15100,4,7,'ECU_1'),
('Deportivo Guito','yellow_blue_2',4.35,21200,4,8,'ECU_1');
-- EST_1 (8)
INSERT INTO teams VALUES
('Kuusküla JK','red_white_red_1',4.40,21300,4,1,'EST_1'),
('Kärdvere JK','red_green_black_1',4.17,16000,3,2,'EST_1'),
('Muste JK','red_black_2',4.09,13800,2,3,'EST_1'),
('FC Vilsalu','yellow_blue_2',3.90,16350,3,4,'EST_1'),
('Jõvere JK','white_yellow_black_1',3.49,9850,2,5,'EST_1'),
('Käovere SK','green_white_4',3.49,9250,2,6,'EST_1'),
('FC Tavere','yellow_black_white_1',3.08,9250,1,7,'EST_1'),
('FC Tõrküla','blue_white_blue_3',3.01,6450,1,8,'EST_1');
-- EST_2 (8)
INSERT INTO teams VALUES
('Tartu S.','white_green_black_1',2.90,7000,1,1,'EST_2'),
('Kärdpere JK','white_yellow_1',2.80,7500,1,2,'EST_2'),
('Lõhsalu SK','purple_red_1',2.50,5000,1,3,'EST_2'),
('JK Pärjärve','orange_black_1',2.41,5000,1,4,'EST_2'),
('FC Tõrste','blue_red_1',2.24,5000,1,5,'EST_2'),
('JK Võimäe','blue_white_4',1.95,5000,1,6,'EST_2'),
('FC Sooküla','white_black_1',1.78,5000,1,7,'EST_2'),
('Taküla SK','yellow_red_2',1.67,5000,1,8,'EST_2');
-- FIN_1 (8)
INSERT INTO teams VALUES
('Pellonen IK','green_white_5',4.80,20700,5,1,'FIN_1'),
('Haajärvi IK','black_white_red_1',4.62,16900,4,2,'FIN_1'),
('Riipään Pallo','yellow_1',4.36,18850,4,3,'FIN_1'),
('FC Riilinna','yellow_red_white_1',4.10,18550,3,4,'FIN_1'),
('Tuulilan Pallo','yellow_white_red_1',3.77,12200,2,5,'FIN_1'),
('Riinen PS','green_black_red_1',3.44,12200,1,6,'FIN_1'),
('Lumijärvin Pallo','yellow_blue_1',3.26,10700,1,7,'FIN_1'),
('Jokikoski PS','red_orange_1',3.06,7750,1,8,'FIN_1');
-- FRO_1 (8)
INSERT INTO teams VALUES
('Húströnd FC','blue_white_black_1',3.90,14200,3,1,'FRO_1'),
('ÍF Grinfjörður','yellow_red_2',3.82,11850,2,2,'FRO_1'),
('Vestnes FC','black_blue_1',3.55,11800,2,3,'FRO_1'),
('ÍF Hafnhöfn','orange_yellow_black_1',3.52,10600,2,4,'FRO_1'),
('Akravík FC','red_yellow_1',3.43,9950,1,5,'FRO_1'),
('Eyreyri ÍF','white_blue_1',3.20,7250,1,6,'FRO_1'),
('Eyrvellir ÍF','red_black_1',3.17,7800,2,7,'FRO_1'),
('Hvolfjörður FC','white_red_white_1',3.06,9100,1,8,'FRO_1');
-- GEO_1 (8)
INSERT INTO teams VALUES
('FC Goreti','red_blue_white_1',4.90,22600,5,1,'GEO_1'),
('Torpedo Sachtubani','purple_2',4.73,22650,5,2,'GEO_1'),
('FC Gorghi','red_blue_6',4.44,20700,4,3,'GEO_1'),
('FC Tsquri','red_yellow_1',4.08,13550,3,4,'GEO_1'),
('FC Goruri','white_green_2',3.83,11600,2,5,'GEO_1'),
('FC Ozaisi','orange_black_2',3.64,13300,2,6,'GEO_1'),
('Dinamo Bateti','blue_4',3.36,11800,2,7,'GEO_1'),
('FC Gurkhe','orange_white_1',3.10,9700,1,8,'GEO_1');
-- GHA_1 (8)
INSERT INTO teams VALUES
('Ifiri Eleven','blue_red_black_1',5.41,27850,7,1,'GHA_1'),
('Abade United','white_red_green_1',5.15,24150,5,2,'GHA_1'),
('Osusi FC','purple_1',4.93,21900,5,3,'GHA_1'),
('Ogasi Stars','red_blue_green_1',4.78,25650,4,4,'GHA_1'),
('Ikawo Olympics','white_green_black_1',4.46,17100,4,5,'GHA_1'),
('Iliri Stars','white_red_black_1',4.25,16850,4,6,'GHA_1'),
('Osiri United','white_red_2',3.91,13350,3,7,'GHA_1'),
('Akasi United','red_white_1',3.70,12100,2,8,'GHA_1');
-- GIB_1 (8)
INSERT INTO teams VALUES
('Emberham FC','blue_3',3.59,11300,2,1,'GIB_1'),
('Rudale FC','green_yellow_2',3.58,12450,2,2,'GIB_1'),
('Kinworth FC','blue_white_blue_3',3.40,8650,2,3,'GIB_1'),
('Kelford United','blue_red_2',3.29,8950,1,4,'GIB_1'),
('Hartmouth Rovers','white_black_1',3.27,10050,1,5,'GIB_1'),
('Thornbury Athletic','red_black_1',3.11,9950,1,6,'GIB_1'),
('Mordwick FC','purple_white_1',3.00,8150,1,7,'GIB_1'),
('Thornmore FC','green_red_1',3.00,7500,1,8,'GIB_1');
-- GRE_1 (8)
INSERT INTO teams VALUES
('PAS Neos','blue_white_red_1',6.20,40050,14,1,'GRE_1'),
('Asteras Vathia','red_yellow_blue_1',5.86,29550,10,2,'GRE_1'),
('AO Kastrchori','yellow_white_red_1',5.61,37050,10,3,'GRE_1'),
('PAS Megaki','yellow_green_2',5.49,27900,8,4,'GRE_1'),
('PAS Limada','blue_white_4',5.28,28900,7,5,'GRE_1'),
('AO Korni','purple_green_1',4.95,21600,6,6,'GRE_1'),
('Anaki FC','red_blue_1',4.63,22000,5,7,'GRE_1'),
('Asteras Kastrni','green_red_1',4.44,16800,3,8,'GRE_1');
-- GUA_1 (8)
INSERT INTO teams VALUES
('Deportivo Lagena','red_white_green_1',4.60,20900,5,1,'GUA_1'),
('Defensores de San Berasco','white_green_black_1',4.32,19450,3,2,'GUA_1'),
('Defensores de Palena','red_blue_6',4.20,13300,3,3,'GUA_1'),
('Unión Estita','blue_red_4',3.93,12000,2,4,'GUA_1'),
('Racing Chimuaro','green_black_red_2',3.57,12850,1,5,'GUA_1'),
('Defensores de Estales','red_white_red_1',3.41,9300,1,6,'GUA_1'),
('Racing Florolas','blue_white_yellow_2',3.23,7550,2,7,'GUA_1'),
('Talales FC','yellow_green_2',3.00,7100,1,8,'GUA_1');
-- HAI_1 (8)
INSERT INTO teams VALUES
('US Marieux','white_blue_black_1',3.88,14200,3,1,'HAI_1'),
('US Charières','green_white_3',3.74,10450,2,2,'HAI_1'),
('US Saint-Aubcourt','blue_red_white_1',3.62,10850,2,3,'HAI_1'),
('AS Rocheville','white_yellow_black_1',3.60,10250,2,4,'HAI_1'),
('Montmont FC','blue_white_red_1',3.43,11850,1,5,'HAI_1'),
('Aurac FC','orange_white_1',3.20,7450,2,6,'HAI_1'),
('Racing Verncourt','blue_green_1',3.19,8600,1,7,'HAI_1'),
('Racing Ponay','green_white_red_1',3.00,7300,1,8,'HAI_1');
-- HKG_1 (8)
INSERT INTO teams VALUES
('Xinping Athletic','purple_white_1',4.26,16050,4,1,'HKG_1'),
('Hean FC','green_red_1',4.09,12850,3,2,'HKG_1'),
('Fengzhou FC','purple_black_1',4.04,13500,2,3,'HKG_1'),
('Jinan FC','white_blue_3',3.77,10900,2,4,'HKG_1'),
('Shanan FC','orange_white_green_1',3.52,9550,2,5,'HKG_1'),
('Xinde Rangers','blue_white_yellow_1',3.30,10400,1,6,'HKG_1'),
('Fengping Rangers','black_white_red_1',3.26,10850,1,7,'HKG_1'),
('Yunde Rangers','yellow_black_green_1',3.00,9000,1,8,'HKG_1');
-- HON_1 (8)
INSERT INTO teams VALUES
('Unión Rosadero','green_red_1',4.90,22700,5,1,'HON_1'),
('Deportivo Barita','blue_3',4.67,16650,5,2,'HON_1'),
('Sport Yerolas','green_yellow_1',4.44,20550,3,3,'HON_1'),
('Atlético Floruaro','white_black_1',4.24,13950,3,4,'HON_1'),
('Racing Palejos','white_green_red_1',3.82,12450,2,5,'HON_1'),
('Racing Rosito','blue_red_black_1',3.67,10550,2,6,'HON_1'),
('Talito FC','white_blue_2',3.33,10850,1,7,'HON_1'),
('Atlético Villa Alancas','blue_yellow_1',3.16,7900,1,8,'HON_1');
-- HUN_1 (8)
INSERT INTO teams VALUES
('Kaposhalomi VSE','green_white_2',5.20,23350,6,1,'HUN_1'),
('Zalafalva SE','yellow_1',5.05,25650,5,2,'HUN_1'),
('Borfalva TE','red_black_3',4.69,21650,4,3,'HUN_1'),
('Hódegyháza FC','green_black_red_2',4.45,20300,4,4,'HUN_1'),
('Csorszeg FC','yellow_blue_4',4.19,15750,3,5,'HUN_1'),
('Tategyháza FC','white_red_white_1',3.96,13500,3,6,'HUN_1'),
('Nagyhely SE','purple_white_1',3.60,11800,2,7,'HUN_1'),
('Ságtelek TE','white_green_red_1',3.51,12900,2,8,'HUN_1');
-- IDN_1A (8)
INSERT INTO teams VALUES
('PS Merawi','red_white_3',4.90,24450,6,1,'IDN_1A'),
('PS Keang','purple_white_1',4.63,22200,5,2,'IDN_1A'),
('PS Malawi','black_blue_1',4.39,17400,4,3,'IDN_1A'),
('Keah FC','orange_blue_1',4.18,16700,3,4,'IDN_1A'),
('Lubah FC','red_white_blue_1',3.96,15250,2,5,'IDN_1A'),
('Putra Sering','red_white_black_2',3.79,10800,3,6,'IDN_1A'),
('Surang FC','green_red_2',3.37,8800,1,7,'IDN_1A'),
('Bintang Surkarta','red_yellow_1',3.33,11050,1,8,'IDN_1A');
-- IDN_1B (8)
INSERT INTO teams VALUES
('Bintang Suran','white_blue_red_2',4.77,24300,5,1,'IDN_1B'),
('PS Banang','white_green_4',4.56,16100,5,2,'IDN_1B'),
('Putra Lamur','blue_3',4.35,18550,4,3,'IDN_1B'),
('Kamur FC','white_blue_yellow_1',4.12,16300,3,4,'IDN_1B'),
('Batur FC','white_red_1',3.87,11050,2,5,'IDN_1B'),
('PS Semur','red_white_4',3.70,13150,2,6,'IDN_1B'),
('Putra Padjaya','red_white_blue_1',3.36,10700,1,7,'IDN_1B'),
('Bintang Bankarta','black_blue_1',3.13,8500,1,8,'IDN_1B');
-- IND_1 (8)
INSERT INTO teams VALUES
('Belabad FC','red_white_blue_1',4.47,15150,4,1,'IND_1'),
('Palganj City','white_green_1',4.40,20100,4,2,'IND_1'),
('Ganpur City','blue_white_blue_2',4.12,18350,3,3,'IND_1'),
('Sporting Surganj','blue_white_blue_1',3.96,12500,2,4,'IND_1'),
('Chamgarh City','blue_white_2',3.69,11700,2,5,'IND_1'),
('Dhargaon FC','blue_green_1',3.43,10000,1,6,'IND_1'),
('Dharwadi United','red_black_3',3.17,9500,1,7,'IND_1'),
('Madganj FC','white_red_green_1',3.05,8050,1,8,'IND_1');
-- IRL_1 (8)
INSERT INTO teams VALUES
('Clonduff United','blue_white_3',4.79,19950,5,1,'IRL_1'),
('Mulladuff FC','yellow_white_red_1',4.54,19650,4,2,'IRL_1'),
('Lisna Athletic','white_orange_1',4.23,19600,3,3,'IRL_1'),
('Ballybeg Town','blue_white_2',4.10,16650,3,4,'IRL_1'),
('Mullamore United','blue_white_9',3.68,13900,2,5,'IRL_1'),
('Carrigane Athletic','blue_red_black_1',3.43,10000,2,6,'IRL_1'),
('Lisbeg Rovers','white_green_2',3.18,9200,1,7,'IRL_1'),
('Lisane Town','red_yellow_red_1',3.04,9500,1,8,'IRL_1');
-- IRN_1 (8)
INSERT INTO teams VALUES
('Yazshahr FC','white_red_white_1',6.14,36450,18,1,'IRN_1'),
('Shahrdari Yazkuh','blue_white_6',5.89,40550,14,2,'IRN_1'),
('Esfagan FC','blue_white_red_2',5.69,32200,8,3,'IRN_1'),
('Naft Nahrud','blue_4',5.47,27850,7,4,'IRN_1'),
('Shahrdari Shahdasht','green_white_5',5.14,22200,7,5,'IRN_1'),
('Sanat Rayshahr','yellow_black_3',4.92,22800,6,6,'IRN_1'),
('Naft Zanan','blue_white_red_1',4.65,19300,4,7,'IRN_1'),
('Bamdasht FC','yellow_purple_1',4.40,14700,3,8,'IRN_1');
-- IRQ_1 (8)
INSERT INTO teams VALUES
('Al-Darah','white_blue_black_1',5.00,19900,6,1,'IRQ_1'),
('Al-Nabah','blue_white_black_1',4.77,21000,5,2,'IRQ_1'),
('Qarab SC','blue_green_1',4.43,17850,4,3,'IRQ_1'),
('Al-Ramat','brown_white_1',4.11,15100,3,4,'IRQ_1'),
('Falayn SC','red_black_1',3.97,13100,2,5,'IRQ_1'),
('Al-Wakil','white_red_1',3.60,13650,2,6,'IRQ_1'),
('Al-Maran','blue_black_3',3.49,12150,2,7,'IRQ_1'),
('Ittihad Falain','white_blue_red_2',3.20,8400,1,8,'IRQ_1');
-- ISL_1 (8)
INSERT INTO teams VALUES
('Dalhöfn ÍF','red_white_3',4.60,16550,4,1,'ISL_1'),
('Skagvík ÍF','yellow_green_2',4.34,16900,3,2,'ISL_1'),
('UMF Keflnes','white_blue_yellow_1',4.09,15650,3,3,'ISL_1'),
('KF Grinfjörður','green_white_2',3.92,11300,2,4,'ISL_1'),
('ÍB Hafnströnd','white_blue_black_1',3.61,9650,2,5,'ISL_1'),
('Seynes ÍF','white_green_black_1',3.43,11350,2,6,'ISL_1'),
('UMF Hvolvellir','yellow_black_2',3.25,10500,1,7,'ISL_1'),
('UMF Þorströnd','purple_2',3.00,9200,1,8,'ISL_1');
-- ISR_1 (8)
INSERT INTO teams VALUES
('Hapoel Dimya','green_blue_1',5.50,24100,7,1,'ISR_1'),
('Maccabi Gadya','blue_white_11',5.25,25100,6,2,'ISR_1'),
('Ironi Gadat','purple_orange_1',4.87,22800,5,3,'ISR_1'),
('Hapoel Betar','orange_black_1',4.79,23250,5,4,'ISR_1'),
('Hapoel Betim','white_green_2',4.52,21150,3,5,'ISR_1'),
('Bnei Harel','yellow_purple_1',4.33,18750,4,6,'ISR_1'),
('Hapoel Migon','red_black_1',4.03,12800,2,7,'ISR_1'),
('Maccabi Zikya','green_white_1',3.72,15050,2,8,'ISR_1');
-- JAM_1 (8)
INSERT INTO teams VALUES
('Belhill Boys','yellow_blue_3',4.37,21550,4,1,'JAM_1'),
('Granbay United','red_blue_7',4.26,15200,3,2,'JAM_1'),
('Grantown Strikers','yellow_black_3',3.93,13000,3,3,'JAM_1'),
('Faltown FC','orange_red_white_1',3.91,12150,2,4,'JAM_1'),
('Linfield Boys','blue_red_4',3.56,12800,1,5,'JAM_1'),
('Morville FC','blue_black_3',3.39,8350,2,6,'JAM_1'),
('Hopefield Strikers','red_green_1',3.31,10300,2,7,'JAM_1'),
('Saville Strikers','blue_white_7',3.04,7100,1,8,'JAM_1');
-- JOR_1 (8)
INSERT INTO teams VALUES
('Ittihad Sulayn','green_black_red_1',4.83,25650,5,1,'JOR_1'),
('Darab SC','black_white_red_1',4.70,20950,5,2,'JOR_1'),
('Faliya Club','white_red_2',4.50,19550,4,3,'JOR_1'),
('Najma Juman','red_blue_6',4.11,16400,3,4,'JOR_1'),
('Shabab Nabiya','white_green_1',3.78,11050,2,5,'JOR_1'),
('Shabab Taril','green_black_1',3.62,13900,2,6,'JOR_1'),
('Raman Club','white_green_black_1',3.26,7800,1,7,'JOR_1'),
('Shabab Suluq','yellow_white_1',3.10,9200,1,8,'JOR_1');
-- KAZ_1 (8)
INSERT INTO teams VALUES
('Energetik Akabad','red_white_red_1',4.99,25500,5,1,'KAZ_1'),
('Energetik Gulabad','yellow_blue_3',4.84,26450,6,2,'KAZ_1'),
('FK Tersai','blue_white_blue_3',4.46,15750,4,3,'KAZ_1'),
('FK Jizobod','gray_red_1',4.24,15400,3,4,'KAZ_1'),
('Altyn Olsabad','yellow_red_blue_1',3.88,11200,2,5,'KAZ_1'),
('FK Ozgkent','blue_red_2',3.67,13550,2,6,'KAZ_1'),
('FK Chirsu','purple_green_1',3.52,12200,2,7,'KAZ_1'),
('Lokomotiv Kumobod','white_green_black_1',3.20,9050,1,8,'KAZ_1');
-- KEN_1 (8)
INSERT INTO teams VALUES
('Karwa FC','purple_black_1',4.42,19800,3,1,'KEN_1'),
('Kwela FC','black_blue_1',4.35,18250,3,2,'KEN_1'),
('Chingo Leopards','yellow_blue_white_1',4.05,14250,3,3,'KEN_1'),
('Luwe Leopards','blue_black_2',3.90,16200,3,4,'KEN_1'),
('Gangwe Eagles','blue_white_blue_2',3.66,13850,2,5,'KEN_1'),
('Shorwa Dynamos','yellow_blue_3',3.46,11800,2,6,'KEN_1'),
('Kwengo Eagles','blue_white_2',3.15,8150,1,7,'KEN_1'),
('Bula Stars','white_red_1',3.00,7250,1,8,'KEN_1');
-- KGZ_1 (8)
INSERT INTO teams VALUES
('FK Kumabad','red_white_black_1',3.90,16750,2,1,'KGZ_1'),
('FK Akent','red_white_red_1',3.83,14750,2,2,'KGZ_1'),
('Energetik Chirabad','red_green_black_2',3.62,9800,2,3,'KGZ_1'),
('Metallurg Olstau','yellow_black_white_1',3.58,13150,2,4,'KGZ_1'),
('FK Kumtau','white_purple_1',3.45,9650,2,5,'KGZ_1'),
('Energetik Kartau','green_blue_1',3.33,10000,1,6,'KGZ_1'),
('Lokomotiv Aksu','white_blue_1',3.06,6600,1,7,'KGZ_1'),
('Metallurg Saytau','yellow_blue_2',3.00,9350,1,8,'KGZ_1');
-- KUW_1 (8)
INSERT INTO teams VALUES
('Najma Hasan','yellow_blue_1',4.90,23450,6,1,'KUW_1'),
('Ittihad Jumil','red_black_2',4.63,17900,5,2,'KUW_1'),
('Najma Thyn','purple_white_3',4.40,19150,4,3,'KUW_1'),
('Al-Nabiya','black_yellow_1',4.08,16350,2,4,'KUW_1'),
('Najma Taran','blue_red_white_1',3.75,13100,2,5,'KUW_1'),
('Tarayn SC','white_blue_3',3.69,12300,2,6,'KUW_1'),
('Najma Zulain','pink_black_1',3.47,10700,2,7,'KUW_1'),
('Najma Burah','white_green_black_1',3.13,7950,2,8,'KUW_1');
-- LBY_1 (8)
INSERT INTO teams VALUES
('Boah Club','yellow_black_3',4.97,23550,7,1,'LBY_1'),
('Al-Hamah','blue_red_3',4.69,20850,5,2,'LBY_1'),
('Tagah SC','gray_red_1',4.56,18750,5,3,'LBY_1'),
('Remane SC','red_black_1',4.34,17950,3,4,'LBY_1'),
('Milane SC','blue_green_1',3.86,11750,2,5,'LBY_1'),
('Al-Kalir','black_blue_1',3.67,12750,2,6,'LBY_1'),
('Mesalt SC','green_green_yellow_1',3.44,11100,1,7,'LBY_1'),
('Zemia Club','purple_green_1',3.29,9500,1,8,'LBY_1');
-- LIB_1 (8)
INSERT INTO teams VALUES
('Ittihad Dhahan','red_blue_green_1',4.40,21000,4,1,'LIB_1'),
('Zuluq SC','blue_red_1',4.12,17650,3,2,'LIB_1'),
('Daruq Club','purple_white_3',3.97,17300,3,3,'LIB_1'),
('Darat SC','black_green_1',3.70,12750,2,4,'LIB_1'),
('Najma Faliya','purple_1',3.49,9250,2,5,'LIB_1'),
('Al-Nabil','brown_white_1',3.48,12850,2,6,'LIB_1'),
('Najma Ramayn','orange_yellow_black_1',3.12,9450,1,7,'LIB_1'),
('Al-Buriya','blue_white_8',3.00,7700,1,8,'LIB_1');
-- LIE_1 (8)
INSERT INTO teams VALUES
('FC Hohfeld','red_blue_4',4.20,14000,3,1,'LIE_1'),
('USV Rosau','green_white_1',4.03,12850,2,2,'LIE_1'),
('FC Tannhausen','blue_white_red_2',3.95,16200,2,3,'LIE_1'),
('FC Quellberg','orange_black_1',3.72,12500,2,4,'LIE_1'),
('FC Rinnau','red_orange_1',3.48,10100,2,5,'LIE_1'),
('FC Dornburg','yellow_black_1',3.29,10200,1,6,'LIE_1'),
('USV Griesheim','purple_white_2',3.12,8950,1,7,'LIE_1'),
('FC Tanndorf','green_yellow_2',3.07,6700,1,8,'LIE_1');
-- LTU_1 (8)
INSERT INTO teams VALUES
('SK Panė','blue_white_blue_1',4.41,18800,3,1,'LTU_1'),
('FK Birava','yellow_purple_1',4.32,14200,4,2,'LTU_1'),
('FK Radvuva','red_blue_3',4.19,15000,3,3,'LTU_1'),
('FK Kelene','white_red_1',3.93,12500,2,4,'LTU_1'),
('FS Telava','white_yellow_1',3.59,10400,2,5,'LTU_1'),
('Atletas Zarene','green_black_red_1',3.34,10000,2,6,'LTU_1'),
('FS Liepils','blue_4',3.23,8000,1,7,'LTU_1'),
('Radvkalns FK','yellow_black_2',3.00,6500,1,8,'LTU_1');
-- LUX_1 (8)
INSERT INTO teams VALUES
('US Sainac','white_red_green_1',4.00,12850,2,1,'LUX_1'),
('Union Rochay','purple_white_3',3.95,13550,2,2,'LUX_1'),
('FC Roennes','blue_red_white_1',3.81,11100,2,3,'LUX_1'),
('FC Villville','blue_1',3.49,11950,2,4,'LUX_1'),
('US Montence','blue_white_5',3.34,9550,2,5,'LUX_1'),
('Union Montay','black_blue_1',3.33,9400,1,6,'LUX_1'),
('FC Montcourt','blue_white_blue_1',3.21,9750,2,7,'LUX_1'),
('FC Villmont','blue_red_4',3.11,8550,1,8,'LUX_1');
-- LVA_1 (8)
INSERT INTO teams VALUES
('FK Ograva','yellow_blue_white_1',4.48,19100,4,1,'LVA_1'),
('FK Zarene','red_1',4.28,16750,4,2,'LVA_1'),
('SK Valė','blue_green_2',3.96,15700,2,3,'LVA_1'),
('FK Valuva','blue_red_1',3.83,11200,2,4,'LVA_1'),
('FK Telene','blue_green_1',3.60,11000,2,5,'LVA_1'),
('FK Ukmai','orange_red_white_1',3.52,9650,2,6,'LVA_1'),
('FK Zarė','purple_white_2',3.18,7200,1,7,'LVA_1'),
('FK Ogruva','yellow_white_blue_1',3.00,6450,1,8,'LVA_1');
-- MAS_1 (8)
INSERT INTO teams VALUES
('Harimau Tangan','red_white_black_2',4.64,21300,5,1,'MAS_1'),
('Semawi FA','red_black_1',4.49,16400,3,2,'MAS_1'),
('Taman FC','green_white_1',4.18,17850,3,3,'MAS_1'),
('Binawi FA','blue_white_5',3.89,11700,2,4,'MAS_1'),
('Harimau Serur','blue_yellow_2',3.65,12350,2,5,'MAS_1'),
('Kaming FA','brown_white_1',3.37,10750,1,6,'MAS_1'),
('Malah FC','green_yellow_2',3.21,10850,1,7,'MAS_1'),
('Banan FC','green_black_2',3.00,8250,1,8,'MAS_1');
-- MDA_1 (8)
INSERT INTO teams VALUES
('FC Medași','red_green_white_1',4.60,19600,4,1,'MDA_1'),
('ACS Cerau','purple_white_1',4.44,21200,3,2,'MDA_1'),
('Sportul Galeni','blue_white_9',4.18,17200,3,3,'MDA_1'),
('FC Piatova','white_red_2',3.85,15200,2,4,'MDA_1'),
('FC Piatița','yellow_green_2',3.65,13200,2,5,'MDA_1'),
('Unirea Zaleni','red_white_black_1',3.36,8850,2,6,'MDA_1'),
('Sportul Piatani','red_black_4',3.24,9550,1,7,'MDA_1'),
('ACS Vasova','red_white_1',3.00,8950,1,8,'MDA_1');
-- MEX_1 (8)
INSERT INTO teams VALUES
('Club Quilito','blue_white_3',6.50,48250,18,1,'MEX_1'),
('Tiburones Tres Pancas','purple_2',6.14,33450,13,2,'MEX_1'),
('Club Colancas','blue_black_5',5.88,34200,11,3,'MEX_1'),
('Tiburones Barales','green_white_3',5.72,27000,11,4,'MEX_1'),
('Atlético Colita','red_green_white_1',5.52,35250,8,5,'MEX_1'),
('Club Talita','red_blue_3',5.10,26100,5,6,'MEX_1'),
('Deportivo Altillo','yellow_white_red_1',4.86,25000,5,7,'MEX_1'),
('Real Talillo','white_green_red_1',4.70,17050,4,8,'MEX_1');
-- MKD_1 (8)
INSERT INTO teams VALUES
('FK Vukjak','red_2',4.60,20950,5,1,'MKD_1'),
('FK Nikac','blue_white_red_2',4.41,18600,3,2,'MKD_1'),
('FK Mlovo','white_red_2',4.16,14500,2,3,'MKD_1'),
('FK Prin','blue_white_1',3.89,12800,3,4,'MKD_1'),
('Sloga Kosane','red_blue_7',3.74,10950,2,5,'MKD_1'),
('FK Nikevo','blue_white_blue_2',3.36,9800,2,6,'MKD_1'),
('Sloga Nikište','purple_green_1',3.25,8000,1,7,'MKD_1'),
('Sloga Nikane','red_yellow_1',3.00,7950,1,8,'MKD_1');
-- MLI_1 (8)
INSERT INTO teams VALUES
('AS Boungo','blue_white_red_2',5.00,25700,5,1,'MLI_1'),
('US Dakro','pink_black_1',4.78,21950,4,2,'MLI_1'),
('Étoile Ouré','red_blue_5',4.58,20350,4,3,'MLI_1'),
('Fadkro FC','red_white_green_2',4.13,16700,3,4,'MLI_1'),
('Diola FC','orange_white_1',3.89,11450,3,5,'MLI_1'),
('Stade Sana','blue_white_8',3.69,10250,2,6,'MLI_1'),
('ASC Koulé','blue_white_5',3.46,9150,2,7,'MLI_1'),
('AS Bango','red_yellow_red_1',3.20,7800,1,8,'MLI_1');
-- MLT_1 (8)
INSERT INTO teams VALUES
('Kalkar Athletic','blue_2',3.99,17400,2,1,'MLT_1'),
('Siġrin City','yellow_red_white_1',3.81,11650,3,2,'MLT_1'),
('Ħamrin United','red_white_blue_1',3.67,13350,2,3,'MLT_1'),
('Żurbug Athletic','purple_2',3.59,10750,2,4,'MLT_1'),
('Mellrin Stars','blue_white_blue_3',3.35,9150,2,5,'MLT_1'),
('Ħamieħ FC','purple_red_1',3.31,9900,2,6,'MLT_1'),
('Żebrin FC','blue_white_blue_2',3.19,9300,1,7,'MLT_1'),
('Rabsal FC','yellow_green_2',3.06,7900,1,8,'MLT_1');
-- MNE_1 (8)
INSERT INTO teams VALUES
('Radnički Lukjak','red_white_2',4.49,20550,4,1,'MNE_1'),
('Borac Velovo','yellow_green_1',4.32,16400,3,2,'MNE_1'),
('Mladost Borovo','black_white_red_1',4.13,15100,3,3,'MNE_1'),
('Sloga Trnjak','orange_yellow_black_1',3.97,13750,3,4,'MNE_1'),
('Rudar Zvina','gray_red_1',3.67,12800,2,5,'MNE_1'),
('Borac Nikjak','white_red_blue_1',3.37,12100,2,6,'MNE_1'),
('Jedinstvo Slavište','green_black_red_1',3.23,10300,2,7,'MNE_1'),
('FK Zvejak','orange_black_1',3.00,6700,1,8,'MNE_1');
-- MNE_2 (8)
INSERT INTO teams VALUES
('Č. Nikšić','orange_red_white_1',2.90,6100,1,1,'MNE_2'),
('Sloga Velica','green_white_3',2.64,7000,1,2,'MNE_2'),
('Radnički Svovo','orange_white_1',2.53,5950,1,3,'MNE_2'),
('Mladost Svejak','red_yellow_black_1',2.37,5200,1,4,'MNE_2'),
('FK Radin','green_black_red_2',2.21,5000,1,5,'MNE_2'),
('Mladost Velin','blue_white_9',2.01,5000,1,6,'MNE_2'),
('Jedinstvo Brin','white_blue_5',1.83,5000,1,7,'MNE_2'),
('Sloga Grevo','blue_white_2',1.71,5000,1,8,'MNE_2');
-- MYA_1 (8)
INSERT INTO teams VALUES
('Thaburi City','yellow_1',4.10,15500,3,1,'MYA_1'),
('Phraphon FC','green_white_5',3.85,13750,2,2,'MYA_1'),
('Srithani Rangers','black_blue_1',3.72,11050,2,3,'MYA_1'),
('Muangsak Rangers','pink_black_1',3.57,10400,2,4,'MYA_1'),
('Phetwong City','red_blue_1',3.54,11450,2,5,'MYA_1'),
('Banthani FC','orange_green_1',3.28,10600,1,6,'MYA_1'),
('Sakwong United','blue_white_red_1',3.21,7700,1,7,'MYA_1'),
('Donthani Rangers','green_white_1',3.00,8400,1,8,'MYA_1');
-- NCA_1 (8)
INSERT INTO teams VALUES
('Estudiantes de Estillo','purple_white_3',3.73,11850,2,1,'NCA_1'),
('Guasco FC','white_blue_4',3.60,10500,2,2,'NCA_1'),
('Sportivo Quilita','green_yellow_2',3.56,9350,2,3,'NCA_1'),
('Atlético Lagena','yellow_white_red_1',3.56,11600,2,4,'NCA_1'),
('Defensores de Villa Alita','blue_black_2',3.39,11350,1,5,'NCA_1'),
('Atlético Lagales','blue_red_3',3.22,8300,1,6,'NCA_1'),
('Deportivo Malolas','white_blue_yellow_1',3.12,9200,1,7,'NCA_1'),
('Estudiantes de San Berales','blue_white_9',3.07,9850,1,8,'NCA_1');
-- NGA_1 (8)
INSERT INTO teams VALUES
('Ikara Stars','red_black_3',5.50,24350,7,1,'NGA_1'),
('Obiri FC','yellow_black_3',5.36,23800,8,2,'NGA_1'),
('Ikasi United','blue_4',5.06,21300,6,3,'NGA_1'),
('Ogowo United','pink_black_1',4.80,25050,5,4,'NGA_1'),
('Ekuwo United','blue_red_1',4.45,17600,4,5,'NGA_1'),
('Osusi Rangers','yellow_1',4.24,18150,3,6,'NGA_1'),
('Akade FC','purple_white_2',4.04,15300,3,7,'NGA_1'),
('Ifewo Tornadoes','blue_white_6',3.75,14700,2,8,'NGA_1');
-- NIG_1 (8)
INSERT INTO teams VALUES
('AS Zana','yellow_red_blue_2',4.11,13450,3,1,'NIG_1'),
('US Niadou','orange_blue_1',3.92,15850,3,2,'NIG_1'),
('Africa Niassa','blue_white_7',3.88,15800,2,3,'NIG_1'),
('Étoile Madou','yellow_1',3.78,10450,2,4,'NIG_1'),
('US Salé','yellow_green_1',3.42,9150,1,5,'NIG_1'),
('Stade Kossa','white_blue_yellow_1',3.38,9500,2,6,'NIG_1'),
('Réal Sedou','white_green_3',3.15,10450,2,7,'NIG_1'),
('Union Sana','blue_yellow_2',3.08,7350,1,8,'NIG_1');
-- NIR_1 (8)
INSERT INTO teams VALUES
('Kinhaven United','blue_black_5',4.30,18700,3,1,'NIR_1'),
('Kilhaven United','white_red_black_1',4.11,17700,2,2,'NIR_1'),
('Moravon FC','red_yellow_red_1',3.93,13000,2,3,'NIR_1'),
('Kinmore FC','red_2',3.83,13750,2,4,'NIR_1'),
('Tullmore Rangers','yellow_green_1',3.55,11750,2,5,'NIR_1'),
('Ardlie Swifts','red_white_1',3.38,12000,1,6,'NIR_1'),
('Ardock Swifts','red_blue_6',3.16,9650,1,7,'NIR_1'),
('Culbrae Swifts','black_blue_1',3.01,8300,1,8,'NIR_1');
-- NOR_1 (8)
INSERT INTO teams VALUES
('Vikdal FK','green_yellow_1',5.70,32300,8,1,'NOR_1'),
('Nordsund IL','yellow_red_blue_1',5.50,35550,9,2,'NOR_1'),
('FK Fjellby','yellow_blue_1',5.25,31300,6,3,'NOR_1'),
('Morud IL','yellow_black_1',4.93,23550,5,4,'NOR_1'),
('Lilholm BK','purple_white_2',4.57,22150,3,5,'NOR_1'),
('Torheim FK','red_black_4',4.38,20700,3,6,'NOR_1'),
('FK Ranrud','white_blue_1',4.25,20000,3,7,'NOR_1'),
('Fjellsund FK','green_green_yellow_1',4.02,13500,3,8,'NOR_1');
-- NOR_2 (8)
INSERT INTO teams VALUES
('Tromsø','purple_white_2',3.80,14900,2,1,'NOR_2'),
('Bjørholm IL','yellow_black_1',3.60,10700,2,2,'NOR_2'),
('Dalby BK','white_orange_1',3.54,12350,2,3,'NOR_2'),
('Kvalholm IL','yellow_blue_white_1',3.13,7900,1,4,'NOR_2'),
('Bergheim BK','red_white_1',2.99,6650,1,5,'NOR_2'),
('Kvalfjord IF','red_black_1',2.81,7650,1,6,'NOR_2'),
('Ekby FK','yellow_blue_3',2.75,5750,1,7,'NOR_2'),
('Nordby IL','yellow_blue_4',2.50,5000,1,8,'NOR_2');
-- OMA_1 (8)
INSERT INTO teams VALUES
('Shabab Zulil','yellow_blue_white_1',4.77,18750,5,1,'OMA_1'),
('Al-Nabuq','white_red_green_1',4.45,21800,4,2,'OMA_1'),
('Sahiya Club','blue_orange_1',4.31,15150,4,3,'OMA_1'),
('Shabab Thuq','red_blue_white_1',3.94,14500,2,4,'OMA_1'),
('Dhahan Club','orange_black_1',3.83,12850,2,5,'OMA_1'),
('Ittihad Sulat','blue_black_6',3.59,13650,2,6,'OMA_1'),
('Ittihad Hasab','red_blue_4',3.25,10800,1,7,'OMA_1'),
('Al-Qarira','purple_orange_1',3.05,9700,1,8,'OMA_1');
-- PAN_1 (8)
INSERT INTO teams VALUES
('Palena FC','green_black_1',4.51,16450,3,1,'PAN_1'),
('Sport Quilena','purple_red_1',4.36,17950,4,2,'PAN_1'),
('Sport Cañadero','red_blue_4',4.10,16150,3,3,'PAN_1'),
('Deportivo Vallena','yellow_purple_1',4.03,17900,3,4,'PAN_1'),
('Deportivo Florasco','blue_white_blue_1',3.65,11300,2,5,'PAN_1'),
('Defensores de Santa Rillo','blue_red_black_1',3.56,13200,2,6,'PAN_1'),
('Altadero FC','black_red_1',3.29,9850,2,7,'PAN_1'),
('Estudiantes de Palasco','blue_1',3.03,9100,1,8,'PAN_1');
-- PER_1 (8)
INSERT INTO teams VALUES
('Racing Lagillo','blue_white_2',5.73,31450,10,1,'PER_1'),
('Deportivo Tres Pena','green_white_3',5.65,35650,11,2,'PER_1'),
('Deportivo Santa Rito','white_blue_4',5.36,33500,9,3,'PER_1'),
('Defensores de Yeruaro','blue_white_3',4.99,24900,6,4,'PER_1'),
('Racing Malolas','yellow_blue_2',4.78,21150,4,5,'PER_1'),
('Guancas FC','black_green_1',4.58,21100,4,6,'PER_1'),
('Tres Pasco FC','purple_white_3',4.35,20100,4,7,'PER_1'),
('Atlético Vallita','black_red_1',4.00,16400,2,8,'PER_1');
-- PHI_1 (8)
INSERT INTO teams VALUES
('San Berbato FC','orange_yellow_black_1',3.83,10950,2,1,'PHI_1'),
('Binangan United','red_white_green_1',3.81,13950,2,2,'PHI_1'),
('Ililan FC','red_white_1',3.63,9900,2,3,'PHI_1'),
('Malangan United','white_green_3',3.41,8450,1,4,'PHI_1'),
('Santa Ruan United','purple_2',3.36,10500,2,5,'PHI_1'),
('Caluan United','purple_white_3',3.15,8600,1,6,'PHI_1'),
('Lagban United','white_green_black_1',3.03,7950,1,7,'PHI_1'),
('Talilan Stallions','green_black_red_1',3.00,7600,1,8,'PHI_1');
-- PLE_1 (8)
INSERT INTO teams VALUES
('Rafat Club','green_black_1',3.69,14500,2,1,'PLE_1'),
('Burain Club','purple_white_2',3.57,13450,2,2,'PLE_1'),
('Qaran Club','blue_red_4',3.56,11800,2,3,'PLE_1'),
('Al-Nabira','purple_orange_1',3.48,8900,2,4,'PLE_1'),
('Ittihad Mariya','blue_red_black_1',3.39,8450,2,5,'PLE_1'),
('Jumayn Club','green_white_2',3.34,9850,2,6,'PLE_1'),
('Shabab Jumain','black_red_1',3.10,8450,1,7,'PLE_1'),
('Shabab Dariya','yellow_blue_3',3.00,6850,1,8,'PLE_1');
-- POL_1 (8)
INSERT INTO teams VALUES
('KS Chorek','green_black_2',5.59,28300,11,1,'POL_1'),
('Unia Gnica','red_white_blue_1',5.53,32200,9,2,'POL_1'),
('Start Skarica','yellow_white_red_1',5.13,26850,7,3,'POL_1'),
('Sparta Zabica','blue_black_4',4.89,24000,6,4,'POL_1'),
('Unia Chorice','red_green_black_1',4.60,22350,3,5,'POL_1'),
('MKS Jawowo','blue_green_2',4.37,16900,3,6,'POL_1'),
('KS Żarica','blue_red_3',4.16,16500,2,7,'POL_1'),
('KS Gnowo','yellow_red_1',3.90,15250,2,8,'POL_1');
-- PUR_1 (8)
INSERT INTO teams VALUES
('Sport Florancas','red_blue_4',3.70,11650,2,1,'PUR_1'),
('Sport Chimuaro','red_black_1',3.57,11800,2,2,'PUR_1'),
('Santa Rillo FC','green_red_1',3.53,12250,2,3,'PUR_1'),
('Club Vallejos','red_white_green_1',3.29,7850,2,4,'PUR_1'),
('Club Chimejos','yellow_white_red_1',3.29,10550,1,5,'PUR_1'),
('Club Quilolas','red_blue_green_1',3.18,8400,1,6,'PUR_1'),
('Club Quilejos','green_black_red_1',3.16,10300,2,7,'PUR_1'),
('Club Cañuaro','yellow_blue_white_1',3.12,7650,1,8,'PUR_1');
-- ROM_1 (8)
INSERT INTO teams VALUES
('Unirea Bistești','blue_yellow_1',5.74,29750,10,1,'ROM_1'),
('FC Galești','yellow_blue_white_1',5.57,34700,11,2,'ROM_1'),
('FC Vasași','blue_white_2',5.38,33550,8,3,'ROM_1'),
('Sportul Tureni','red_black_1',5.14,21450,7,4,'ROM_1'),
('FC Piatași','green_white_1',4.81,22350,5,5,'ROM_1'),
('Unirea Sibița','red_2',4.54,16450,4,6,'ROM_1'),
('FC Drani','yellow_red_blue_1',4.18,16000,2,7,'ROM_1'),
('CS Piatau','white_purple_1',4.11,17500,3,8,'ROM_1');
-- SCO_1 (8)
INSERT INTO teams VALUES
('Tullbrae Thistle','white_blue_4',6.00,35850,14,1,'SCO_1'),
('Lochross Thistle','blue_black_2',5.84,30600,10,2,'SCO_1'),
('Auchie Rovers','red_white_blue_1',5.56,31100,8,3,'SCO_1'),
('Craighaven United','red_white_red_1',5.25,23500,6,4,'SCO_1'),
('Kilavon Albion','white_orange_1',4.98,22050,5,5,'SCO_1'),
('Pitbrae FC','blue_black_5',4.60,18150,4,6,'SCO_1'),
('Kinmuir FC','orange_green_1',4.41,16150,4,7,'SCO_1'),
('Balmuir Athletic','red_2',4.29,18750,3,8,'SCO_1');
-- SDN_1 (8)
INSERT INTO teams VALUES
('Al-Dhahayn','blue_red_2',5.00,27150,5,1,'SDN_1'),
('Nabah SC','purple_white_3',4.84,26700,5,2,'SDN_1'),
('Buril Club','white_blue_red_1',4.59,22500,3,3,'SDN_1'),
('Nile Thil','yellow_blue_2',4.22,13650,3,4,'SDN_1'),
('Al-Wakira','blue_2',3.90,15950,3,5,'SDN_1'),
('Al-Mizab','green_yellow_2',3.77,15300,2,6,'SDN_1'),
('Al-Juman','yellow_1',3.36,8100,1,7,'SDN_1'),
('Nabain SC','green_green_yellow_1',3.20,10600,1,8,'SDN_1');
-- SIN_1 (8)
INSERT INTO teams VALUES
('Kamur Rovers','yellow_blue_white_1',4.30,17550,3,1,'SIN_1'),
('Semjaya FC','red_white_green_2',4.02,16550,3,2,'SIN_1'),
('Reman FC','white_blue_black_1',3.98,14300,2,3,'SIN_1'),
('Surkarta Cosmos','yellow_red_1',3.73,11700,2,4,'SIN_1'),
('Binawi Cosmos','purple_black_1',3.60,12950,2,5,'SIN_1'),
('Remur FC','orange_white_1',3.30,9250,1,6,'SIN_1'),
('Bankarta Lions','blue_black_4',3.30,9950,2,7,'SIN_1'),
('Suring FC','red_green_white_1',3.02,7600,1,8,'SIN_1');
-- SLV_1 (8)
INSERT INTO teams VALUES
('Racing Guito','yellow_red_white_1',4.48,20350,4,1,'SLV_1'),
('Sportivo Altillo','red_blue_7',4.29,18600,3,2,'SLV_1'),
('Racing Santa Rancas','blue_black_3',4.14,17500,3,3,'SLV_1'),
('Sport Quiluaro','red_white_4',3.93,13700,2,4,'SLV_1'),
('Atlético Santa Radero','blue_white_red_1',3.55,9200,2,5,'SLV_1'),
('Estudiantes de Florolas','blue_white_black_1',3.38,9750,2,6,'SLV_1'),
('Sport Talasco','red_2',3.31,11600,1,7,'SLV_1'),
('Deportivo Altito','blue_red_5',3.10,8800,1,8,'SLV_1');
-- SMR_1 (8)
INSERT INTO teams VALUES
('SS Brunella','white_blue_2',3.44,11950,1,1,'SMR_1'),
('AC Torriano','white_black_red_1',3.43,12250,1,2,'SMR_1'),
('SS Torrardo','yellow_white_red_1',3.37,11200,1,3,'SMR_1'),
('SS Castona','blue_black_2',3.32,9650,2,4,'SMR_1'),
('SP Massardo','white_blue_yellow_1',3.24,10150,2,5,'SMR_1'),
('AC Castago','yellow_white_1',3.14,7400,1,6,'SMR_1'),
('SS Boriglia','blue_red_white_1',3.00,8900,1,7,'SMR_1'),
('SS Pescate','blue_white_9',3.00,7200,1,8,'SMR_1');
-- SRB_1 (8)
INSERT INTO teams VALUES
('Radnički Podina','purple_1',5.90,34550,14,1,'SRB_1'),
('OFK Leskgrad','red_yellow_red_1',5.73,32000,10,2,'SRB_1'),
('FK Svane','blue_white_blue_2',5.37,25150,8,3,'SRB_1'),
('Borac Slavina','blue_green_1',5.11,28500,6,4,'SRB_1'),
('Borac Dobrovo','red_green_1',4.91,22000,6,5,'SRB_1'),
('Jedinstvo Nikište','green_white_4',4.53,19500,4,6,'SRB_1'),
('Rudar Vukgrad','red_yellow_black_1',4.27,18500,3,7,'SRB_1'),
('Mladost Kosac','red_black_3',4.10,16200,2,8,'SRB_1');
-- SUI_1 (8)
INSERT INTO teams VALUES
('FC Branstadt 05','orange_white_green_1',6.10,35050,17,1,'SUI_1'),
('FC Trauhausen','yellow_black_1',5.94,34450,10,2,'SUI_1'),
('BSC Gernberg','red_blue_2',5.61,26250,8,3,'SUI_1'),
('FC Eichfeld','white_yellow_black_1',5.22,22400,7,4,'SUI_1'),
('BSC Eichau','white_purple_1',5.05,19800,7,5,'SUI_1'),
('FC Weißberg','yellow_black_2',4.82,26150,5,6,'SUI_1'),
('FC Hohstedt','pink_black_1',4.67,24800,4,7,'SUI_1'),
('FC Weißburg','purple_orange_1',4.30,19100,4,8,'SUI_1');
-- SVK_1 (8)
INSERT INTO teams VALUES
('MŠK Jinany','blue_white_6',5.30,32000,7,1,'SVK_1'),
('MŠK Sobná','blue_red_black_1',5.14,21500,5,2,'SVK_1'),
('MFK Tábec','blue_white_yellow_1',4.69,19550,4,3,'SVK_1'),
('MŠK Bystřov','white_green_1',4.49,16500,4,4,'SVK_1'),
('Tatran Litoná','yellow_red_blue_1',4.25,17250,3,5,'SVK_1'),
('FC Havín','blue_yellow_2',3.94,13850,2,6,'SVK_1'),
('MŠK Přerava','yellow_black_3',3.69,13200,2,7,'SVK_1'),
('MŠK Olava','red_black_4',3.60,13800,2,8,'SVK_1');
-- SVN_1 (8)
INSERT INTO teams VALUES
('ND Radina','green_red_1',5.10,25550,6,1,'SVN_1'),
('NK Slavjak','orange_blue_1',4.76,17550,5,2,'SVN_1'),
('NK Brejak','black_white_red_1',4.59,17700,4,3,'SVN_1'),
('Rudar Lukina','yellow_blue_4',4.32,17250,3,4,'SVN_1'),
('NK Prica','blue_white_2',4.01,12900,3,5,'SVN_1'),
('ND Nikin','purple_1',3.83,13400,3,6,'SVN_1'),
('NK Prane','orange_red_white_1',3.51,11950,2,7,'SVN_1'),
('NK Krajak','green_yellow_2',3.39,9200,2,8,'SVN_1');
-- SWE_1 (8)
INSERT INTO teams VALUES
('Lilstad FF','white_red_black_1',5.80,34450,10,1,'SWE_1'),
('IFK Nordby','black_white_1',5.63,30200,9,2,'SWE_1'),
('IFK Strøvang','blue_white_5',5.38,33150,7,3,'SWE_1'),
('Holholm IF','green_yellow_1',4.96,28100,5,4,'SWE_1'),
('Modal IF','white_red_2',4.76,24000,4,5,'SWE_1'),
('IFK Bergholm','blue_yellow_2',4.62,23150,4,6,'SWE_1'),
('Åsvik IF','green_white_2',4.22,15000,3,7,'SWE_1'),
('Nordstad FF','red_white_green_1',4.07,18100,3,8,'SWE_1');
-- SYR_1 (8)
INSERT INTO teams VALUES
('Shabab Zulan','blue_yellow_2',4.60,16850,5,1,'SYR_1'),
('Shabab Khin','green_white_red_1',4.45,18000,3,2,'SYR_1'),
('Ramab SC','blue_black_3',4.07,17750,3,3,'SYR_1'),
('Al-Sulan','orange_red_white_1',3.86,12450,2,4,'SYR_1'),
('Al-Daril','yellow_white_1',3.68,13150,2,5,'SYR_1'),
('Daran Club','green_black_1',3.46,8700,2,6,'SYR_1'),
('Marah Club','yellow_green_2',3.20,9650,1,7,'SYR_1'),
('Shabab Juman','red_blue_white_1',3.00,6800,1,8,'SYR_1');
-- THA_1 (8)
INSERT INTO teams VALUES
('Watwong United','red_white_black_1',5.19,22350,6,1,'THA_1'),
('Yaskaeo FC','black_white_1',4.94,28000,5,2,'THA_1'),
('Thawong Rangers','blue_black_2',4.69,19050,5,3,'THA_1'),
('Tharat FC','blue_yellow_1',4.44,20050,4,4,'THA_1'),
('Chanthani Rangers','red_white_4',4.20,15200,3,5,'THA_1'),
('Muangburi FC','blue_red_black_1',3.96,15800,3,6,'THA_1'),
('Srirat FC','yellow_white_black_1',3.71,12650,2,7,'THA_1'),
('Phetrat FC','blue_black_4',3.49,9100,2,8,'THA_1');
-- TJK_1 (8)
INSERT INTO teams VALUES
('Dinamo Temobod','green_white_4',3.93,15900,2,1,'TJK_1'),
('Lokomotiv Olsu','gray_red_1',3.91,11500,2,2,'TJK_1'),
('Metallurg Akent','green_white_1',3.77,10850,2,3,'TJK_1'),
('Metallurg Chirsai','blue_red_3',3.50,9550,2,4,'TJK_1'),
('Lokomotiv Kumtau','white_blue_3',3.46,11200,2,5,'TJK_1'),
('FK Shakhobod','white_blue_yellow_1',3.18,9250,1,6,'TJK_1'),
('Dinamo Namkent','blue_red_5',3.07,9600,1,7,'TJK_1'),
('FK Beksai','red_white_3',3.01,8000,1,8,'TJK_1');
-- TRI_1 (8)
INSERT INTO teams VALUES
('Dunfield Rangers','white_green_1',4.30,18150,3,1,'TRI_1'),
('Belbay Boys','red_black_4',4.10,14400,3,2,'TRI_1'),
('Hopetown Rangers','white_blue_4',3.89,12700,3,3,'TRI_1'),
('Treville United','green_black_1',3.85,12000,2,4,'TRI_1'),
('Granwood Rangers','green_blue_1',3.54,10500,2,5,'TRI_1'),
('Hopefield United','blue_white_8',3.43,12000,1,6,'TRI_1'),
('Falbay Rangers','white_blue_5',3.21,9150,1,7,'TRI_1'),
('Savale Strikers','purple_black_1',3.11,8000,1,8,'TRI_1');
-- TUR_1 (8)
INSERT INTO teams VALUES
('Çamsuspor','blue_white_yellow_2',6.42,49500,20,1,'TUR_1'),
('Çamdere SK','black_blue_1',6.19,42300,16,2,'TUR_1'),
('Gökale SK','red_black_4',6.06,31450,16,3,'TUR_1'),
('Denizdere Belediyespor','yellow_white_black_1',5.81,33550,13,4,'TUR_1'),
('Kızova İdmanyurdu','blue_red_4',5.50,24000,8,5,'TUR_1'),
('Erdlıspor','white_green_4',5.10,22550,6,6,'TUR_1'),
('Dağderespor','blue_black_2',4.90,18500,5,7,'TUR_1'),
('Sarıhisar Gücü','purple_green_1',4.70,17000,5,8,'TUR_1');
-- UKR_1 (8)
INSERT INTO teams VALUES
('Kolos Krasovka','blue_white_4',6.40,35050,18,1,'UKR_1'),
('FK Volovka','blue_3',6.03,42150,11,2,'UKR_1'),
('Kolos Rosograd','black_white_1',5.86,37700,10,3,'UKR_1'),
('Nyva Dobovo','red_yellow_red_1',5.70,26950,11,4,'UKR_1'),
('Kolos Terets','white_blue_5',5.29,27100,7,5,'UKR_1'),
('FK Sevograd','blue_black_3',5.12,20500,5,6,'UKR_1'),
('FK Rosevo','yellow_purple_1',4.80,20500,5,7,'UKR_1'),
('Kolos Terovka','white_black_red_1',4.60,19250,4,8,'UKR_1');
-- UZB_1 (8)
INSERT INTO teams VALUES
('Energetik Akobod','red_white_1',5.40,30800,9,1,'UZB_1'),
('FK Olsbulak','red_white_4',5.21,30500,6,2,'UZB_1'),
('Lokomotiv Ozgsu','red_white_green_2',4.81,24800,5,3,'UZB_1'),
('Shakhsu FK','blue_yellow_2',4.69,21500,5,4,'UZB_1'),
('Dinamo Temsu','blue_2',4.38,14500,4,5,'UZB_1'),
('Temsai FK','blue_black_3',4.08,12850,3,6,'UZB_1'),
('Dinamo Shakhsai','blue_white_2',3.93,15800,2,7,'UZB_1'),
('FK Kokabad','orange_black_1',3.60,10400,2,8,'UZB_1');
-- VEN_1 (8)
INSERT INTO teams VALUES
('Atlético San Berena','purple_white_2',5.49,33100,9,1,'VEN_1'),
('Defensores de Valladero','black_yellow_1',5.21,22200,6,2,'VEN_1'),
('Club Laguaro','purple_black_1',4.98,23450,6,3,'VEN_1'),
('Atlético Lagadero','red_blue_2',4.72,23050,4,4,'VEN_1'),
('Sport Chimasco','orange_blue_1',4.36,20500,4,5,'VEN_1'),
('Club San Berolas','yellow_red_black_1',4.14,16400,3,6,'VEN_1'),
('Deportivo Florena','gray_red_1',3.90,15700,3,7,'VEN_1'),
('Sport Guolas','blue_2',3.70,13650,2,8,'VEN_1');
-- VIE_1 (8)
INSERT INTO teams VALUES
('Lam Tien FC','yellow_blue_1',4.67,19200,4,1,'VIE_1'),
('CLB Hoa Vien','red_2',4.35,19650,4,2,'VIE_1'),
('Song Tan Phu','blue_red_1',4.21,15650,3,3,'VIE_1'),
('Bac Khe FC','blue_white_6',4.00,14750,2,4,'VIE_1'),
('CLB Vinh Phu','white_blue_5',3.72,10550,2,5,'VIE_1'),
('Quang Loc FC','blue_white_yellow_2',3.49,10400,2,6,'VIE_1'),
('CLB Lam Loc','green_white_3',3.34,9450,2,7,'VIE_1'),
('Nam Khe FC','yellow_black_2',3.00,7050,1,8,'VIE_1');
-- WAL_1 (8)
INSERT INTO teams VALUES
('Pontant United','blue_white_black_1',4.20,15650,3,1,'WAL_1'),
('CPD Gwergwyn','pink_black_2',3.94,11650,3,2,'WAL_1'),
('Llanfawr Town','purple_1',3.85,12900,2,3,'WAL_1'),
('Dolgwyn Town','blue_white_red_2',3.65,13600,2,4,'WAL_1'),
('Pontach Rovers','red_white_3',3.48,10900,1,5,'WAL_1'),
('Aberog Rovers','white_green_1',3.44,11300,2,6,'WAL_1'),
('Pontfawr Town','red_black_1',3.10,9700,1,7,'WAL_1'),
('Dolant Town','orange_blue_1',3.00,8600,1,8,'WAL_1');
-- YEM_1 (8)
INSERT INTO teams VALUES
('Al-Rafil','white_green_1',3.60,13650,2,1,'YEM_1'),
('Al-Nabat','red_black_2',3.60,10150,2,2,'YEM_1'),
('Najma Mariya','white_red_white_1',3.51,11700,2,3,'YEM_1'),
('Sulat Club','green_white_red_1',3.35,11200,1,4,'YEM_1'),
('Ittihad Falira','blue_white_8',3.28,8950,1,5,'YEM_1'),
('Mizab Club','green_white_3',3.24,11150,1,6,'YEM_1'),
('Najma Thab','white_blue_3',3.00,8800,1,7,'YEM_1'),
('Ittihad Maruq','white_yellow_1',3.00,8350,1,8,'YEM_1');
-- ZAM_1 (8)
INSERT INTO teams VALUES
('Bunda Eagles','green_white_1',4.73,23350,6,1,'ZAM_1'),
('Bongo Warriors','yellow_blue_3',4.48,16550,4,2,'ZAM_1'),
('Kwengwe Stars','blue_white_7',4.25,14650,3,3,'ZAM_1'),
('Tselolo FC','blue_yellow_2',4.10,15250,3,4,'ZAM_1'),
('Mupani Warriors','white_blue_red_2',3.83,15950,2,5,'ZAM_1'),
('Hlango Bullets','white_green_4',3.62,11850,2,6,'ZAM_1'),
('Karwa Stars','white_red_green_1',3.36,8200,2,7,'ZAM_1'),
('Nyambe Warriors','blue_red_white_1',3.06,7200,1,8,'ZAM_1');
-- ZIM_1 (8)
INSERT INTO teams VALUES
('Tselolo Stars','green_black_red_1',4.70,23500,5,1,'ZIM_1'),
('Showe Stars','red_white_4',4.43,15650,4,2,'ZIM_1'),
('Lutete Dynamos','yellow_red_1',4.10,16600,3,3,'ZIM_1'),
('Sengwe Dynamos','purple_1',3.88,12800,3,4,'ZIM_1'),
('Tsembe Warriors','yellow_red_blue_1',3.78,10650,2,5,'ZIM_1'),
('Zitete Dynamos','blue_black_4',3.46,9950,2,6,'ZIM_1'),
('Kala Bullets','green_green_yellow_1',3.33,11800,2,7,'ZIM_1'),
('Nyangwe Stars','yellow_green_1',3.10,7200,1,8,'ZIM_1');

-- nationality_chances: player nationality mix per team group
INSERT INTO nationality_chances VALUES
('ENG_1','ENG',84), ('ENG_1','CIV',3), ('ENG_1','SRB',5), ('ENG_1','BEL',7),
('ENG_2','ENG',96),
('ESP_1','ESP',86), ('ESP_1','ARG',6), ('ESP_1','FRA',4), ('ESP_1','NED',5),
('ESP_2','ESP',95), ('ESP_2','SEN',5),
('FRA_1','FRA',85), ('FRA_1','NED',3), ('FRA_1','BEL',3), ('FRA_1','COL',4),
('FRA_2','FRA',99),
('GER_1','GER',80), ('GER_1','NGA',4), ('GER_1','CIV',4), ('GER_1','NED',4),
('GER_2','GER',97),
('ITA_1','ITA',80), ('ITA_1','BRA',8), ('ITA_1','CMR',8), ('ITA_1','BEL',8),
('ITA_2','ITA',95),
('NED_1','NED',83), ('NED_1','DEN',3), ('NED_1','SRB',5), ('NED_1','CRO',7),
('NED_2','NED',95),
('POR_1','POR',80), ('POR_1','BRA',5), ('POR_1','SEN',7), ('POR_1','FRA',2),
('POR_2','POR',100), ('POR_2','CRO',8),
('RUS_1','RUS',82), ('RUS_1','BLR',7), ('RUS_1','NGA',8), ('RUS_1','POL',6),
('RUS_2','RUS',97), ('RUS_2','BIH',2),
('ALG_1','ALG',92),
('ALG_2','ALG',95),
('EGY_1A','EGY',92),
('EGY_1B','EGY',88),
('EGY_2','EGY',98), ('EGY_2','NGA',6),
('MAR_1','MAR',95), ('MAR_1','CIV',7),
('MAR_2','MAR',96),
('RSA_1','RSA',99),
('RSA_2','RSA',100),
('TUN_1','TUN',90),
('TUN_2','TUN',100), ('TUN_2','LBY',4),
('AUS_1','AUS',99),
('AUS_2','AUS',97),
('CHN_1','CHN',95), ('CHN_1','SRB',5),
('CHN_2','CHN',96), ('CHN_2','BRA',2),
('JPN_1','JPN',96),
('JPN_2','JPN',97),
('KOR_1','KOR',95), ('KOR_1','AUS',4), ('KOR_1','JPN',6),
('KOR_2','KOR',95),
('KSA_1','KSA',94),
('KSA_2','KSA',96),
('QAT_1','QAT',100),
('QAT_2','QAT',100),
('UAE_1','UAE',94),
('UAE_2','UAE',100),
('ARG_1','ARG',81), ('ARG_1','CHI',7), ('ARG_1','BOL',3), ('ARG_1','VEN',2),
('ARG_2','ARG',98), ('ARG_2','BOL',4),
('BRA_1','BRA',81), ('BRA_1','URU',7), ('BRA_1','ECU',5), ('BRA_1','CHI',7),
('BRA_2','BRA',98), ('BRA_2','CHI',6),
('CHI_1','CHI',98),
('CHI_2','CHI',100), ('CHI_2','BOL',3),
('PAR_1','PAR',90),
('PAR_2','PAR',100), ('PAR_2','CHI',4),
('URU_1','URU',88), ('URU_1','ECU',2), ('URU_1','PER',7),
('URU_2','URU',96),
('USA_1E','USA',96),
('USA_1W','USA',90), ('USA_1W','ARG',6), ('USA_1W','ENG',8),
('NZL_1','NZL',91), ('NZL_1','AUS',2),
('ALB_1','ALB',92), ('ALB_1','GEO',3), ('ALB_1','NGA',2),
('AND_1','AND',91), ('AND_1','SRB',2), ('AND_1','NGA',8),
('ANG_1','ANG',97), ('ANG_1','BFA',5), ('ANG_1','SEN',5),
('ARM_1','ARM',98), ('ARM_1','UKR',2),
('AUT_1','AUT',97), ('AUT_1','SRB',4), ('AUT_1','SEN',2),
('AUT_2','AUT',98),
('AZE_1','AZE',96), ('AZE_1','CZE',7), ('AZE_1','ROM',2),
('BEL_1','BEL',92), ('BEL_1','URU',3), ('BEL_1','ESP',5),
('BFA_1','BFA',89), ('BFA_1','NGA',2), ('BFA_1','SEN',2),
('BHR_1','BHR',88),
('BIH_1','BIH',95), ('BIH_1','MKD',5),
('BLR_1','BLR',94), ('BLR_1','ROM',3), ('BLR_1','NGA',4),
('BOL_1','BOL',95), ('BOL_1','COL',5), ('BOL_1','ECU',2),
('BUL_1','BUL',97), ('BUL_1','ROM',2), ('BUL_1','BIH',5),
('CAM_1','CAM',90), ('CAM_1','IDN',2),
('CAN_1E','CAN',88), ('CAN_1E','ENG',3), ('CAN_1E','TRI',2),
('CAN_1W','CAN',90), ('CAN_1W','MEX',3),
('CGO_1','CGO',99),
('CIV_1','CIV',95), ('CIV_1','MLI',5), ('CIV_1','NGA',3),
('CMR_1','CMR',88), ('CMR_1','CIV',5),
('COD_1','COD',98), ('COD_1','GHA',7),
('COL_1','COL',99),
('CRC_1','CRC',91), ('CRC_1','TRI',4), ('CRC_1','ENG',6),
('CRO_1','CRO',100),
('CYP_1','CYP',93),
('CZE_1','CZE',97),
('DEN_1','DEN',89),
('ECU_1','ECU',97), ('ECU_1','VEN',5), ('ECU_1','PAR',2),
('EST_1','EST',94),
('EST_2','EST',98), ('EST_2','BIH',4),
('FIN_1','FIN',89), ('FIN_1','CMR',6),
('FRO_1','FRO',88),
('GEO_1','GEO',92),
('GHA_1','GHA',93), ('GHA_1','COD',8), ('GHA_1','ZIM',3),
('GIB_1','GIB',91), ('GIB_1','BEL',2), ('GIB_1','DEN',5),
('GRE_1','GRE',95),
('GUA_1','GUA',97),
('HAI_1','HAI',93), ('HAI_1','CAN',8), ('HAI_1','JAM',2),
('HKG_1','HKG',90), ('HKG_1','KOR',3),
('HON_1','HON',89), ('HON_1','COL',3), ('HON_1','CRC',7),
('HUN_1','HUN',96),
('IDN_1A','IDN',99), ('IDN_1A','NGA',5),
('IDN_1B','IDN',96),
('IND_1','IND',93),
('IRL_1','IRL',90), ('IRL_1','ESP',6), ('IRL_1','POR',2),
('IRN_1','IRN',97), ('IRN_1','ALG',7),
('IRQ_1','IRQ',97),
('ISL_1','ISL',93),
('ISR_1','ISR',94),
('JAM_1','JAM',91), ('JAM_1','MEX',3), ('JAM_1','USA',2),
('JOR_1','JOR',88), ('JOR_1','EGY',3), ('JOR_1','IRQ',4),
('KAZ_1','KAZ',91), ('KAZ_1','GHA',2), ('KAZ_1','SRB',6),
('KEN_1','KEN',88), ('KEN_1','SEN',8),
('KGZ_1','KGZ',91), ('KGZ_1','ARG',6),
('KUW_1','KUW',96), ('KUW_1','ALG',7),
('LBY_1','LBY',99), ('LBY_1','MAR',3), ('LBY_1','TUN',3),
('LIB_1','LIB',92), ('LIB_1','TUN',8), ('LIB_1','MAR',6),
('LIE_1','LIE',95),
('LTU_1','LTU',100), ('LTU_1','GHA',3),
('LUX_1','LUX',97),
('LVA_1','LVA',97), ('LVA_1','BRA',6), ('LVA_1','ROM',8),
('MAS_1','MAS',94), ('MAS_1','SIN',5), ('MAS_1','JPN',7),
('MDA_1','MDA',95), ('MDA_1','GHA',8), ('MDA_1','CZE',7),
('MEX_1','MEX',96),
('MKD_1','MKD',94), ('MKD_1','UKR',2),
('MLI_1','MLI',93), ('MLI_1','ZIM',4),
('MLT_1','MLT',99), ('MLT_1','FRA',3),
('MNE_1','MNE',99),
('MNE_2','MNE',100),
('MYA_1','MYA',92),
('NCA_1','NCA',91), ('NCA_1','MEX',7), ('NCA_1','ARG',4),
('NGA_1','NGA',91),
('NIG_1','NIG',95), ('NIG_1','NGA',6),
('NIR_1','NIR',89),
('NOR_1','NOR',96), ('NOR_1','BEL',6), ('NOR_1','SEN',2),
('NOR_2','NOR',95), ('NOR_2','NED',4),
('OMA_1','OMA',96), ('OMA_1','ALG',8), ('OMA_1','JOR',5),
('PAN_1','PAN',97), ('PAN_1','JAM',2),
('PER_1','PER',100), ('PER_1','COL',4), ('PER_1','VEN',7),
('PHI_1','PHI',95),
('PLE_1','PLE',91), ('PLE_1','JOR',7), ('PLE_1','MAR',5),
('POL_1','POL',89), ('POL_1','BRA',6), ('POL_1','BLR',7),
('PUR_1','PUR',93), ('PUR_1','TRI',4), ('PUR_1','ENG',5),
('ROM_1','ROM',92), ('ROM_1','BLR',6), ('ROM_1','BIH',2),
('SCO_1','SCO',90), ('SCO_1','POR',8), ('SCO_1','DEN',7),
('SDN_1','SDN',92),
('SIN_1','SIN',98),
('SLV_1','SLV',100), ('SLV_1','CAN',7),
('SMR_1','SMR',94), ('SMR_1','DEN',2),
('SRB_1','SRB',88),
('SUI_1','SUI',98),
('SVK_1','SVK',92),
('SVN_1','SVN',98), ('SVN_1','CZE',7), ('SVN_1','GEO',5),
('SWE_1','SWE',94),
('SYR_1','SYR',88), ('SYR_1','EGY',4),
('THA_1','THA',100), ('THA_1','AUS',3), ('THA_1','SIN',4),
('TJK_1','TJK',100), ('TJK_1','ARG',8), ('TJK_1','BRA',4),
('TRI_1','TRI',92), ('TRI_1','JAM',3), ('TRI_1','CRC',7),
('TUR_1','TUR',96),
('UKR_1','UKR',91), ('UKR_1','SRB',7),
('UZB_1','UZB',88),
('VEN_1','VEN',91), ('VEN_1','COL',6), ('VEN_1','PER',3),
('VIE_1','VIE',94),
('WAL_1','WAL',91), ('WAL_1','CRO',6), ('WAL_1','NGA',8),
('YEM_1','YEM',91), ('YEM_1','JOR',3), ('YEM_1','ALG',4),
('ZAM_1','ZAM',100), ('ZAM_1','SEN',5),
('ZIM_1','ZIM',88), ('ZIM_1','MLI',5);

-- first_names and last_names per nationality
-- ALB
INSERT INTO first_names VALUES
('Aran',3,'ALB'), ('Arion',5,'ALB'), ('Bekri',5,'ALB'), ('Dron',3,'ALB'), ('Edon',4,'ALB'), ('Genan',6,'ALB'),
('Genion',5,'ALB'), ('Genon',4,'ALB'), ('Genri',1,'ALB'), ('Ilon',1,'ALB'), ('Lormir',3,'ALB'),
('Odri',3,'ALB'), ('Tedion',8,'ALB'), ('Tedmir',6,'ALB'), ('Tedon',4,'ALB'), ('Xhin',3,'ALB');
INSERT INTO last_names VALUES
('Breku','ALB'), ('Dokja','ALB'), ('Dushja','ALB'), ('Krani','ALB'), ('Krollari','ALB'), ('Leku','ALB'),
('Medaj','ALB'), ('Palushi','ALB'), ('Tahaj','ALB'), ('Tahushi','ALB'), ('Velushi','ALB'), ('Zenaj','ALB'),
('Zenollari','ALB'), ('Çelani','ALB'), ('Çelja','ALB'), ('Çelushi','ALB');
-- ALG
INSERT INTO first_names VALUES
('Amir',2,'ALG'), ('Bilim',10,'ALG'), ('Bilir',10,'ALG'), ('Ismid',2,'ALG'), ('Karin',3,'ALG'),
('Karine',2,'ALG'), ('Moad',2,'ALG'), ('Moudelkader',6,'ALG'), ('Nabdelkader',1,'ALG'), ('Nabir',4,'ALG'),
('Rachad',10,'ALG'), ('Rachin',6,'ALG'), ('Rachssef',2,'ALG'), ('Riad',3,'ALG'), ('Rim',6,'ALG'),
('Rin',1,'ALG'), ('Riyssef',5,'ALG'), ('Salmel',4,'ALG'), ('Sofad',4,'ALG'), ('Sofal',6,'ALG'),
('Sofin',3,'ALG'), ('Sofssef',8,'ALG'), ('Yacine',4,'ALG'), ('Yacir',2,'ALG'), ('Yacmel',5,'ALG'),
('Yoad',4,'ALG'), ('Zakir',10,'ALG'), ('Zakmel',8,'ALG');
INSERT INTO last_names VALUES
('Belaid','ALG'), ('Belani','ALG'), ('Benali','ALG'), ('Benira','ALG'), ('Brid','ALG'), ('Chami','ALG'),
('Chedine','ALG'), ('Chouf','ALG'), ('Djani','ALG'), ('Djid','ALG'), ('Hadjami','ALG'), ('Hamani','ALG'),
('Hamkri','ALG'), ('Khami','ALG'), ('Khoudi','ALG'), ('Mesali','ALG'), ('Mesedine','ALG'), ('Mohami','ALG'),
('Mohouf','ALG'), ('Ouani','ALG'), ('Ouedine','ALG'), ('Ouira','ALG'), ('Slaid','ALG'), ('Slami','ALG'),
('Slikri','ALG'), ('Slira','ALG'), ('Taid','ALG'), ('Tali','ALG'), ('Taykri','ALG'), ('Zerani','ALG'),
('Zerkri','ALG'), ('Zeroudi','ALG');
-- AND
INSERT INTO first_names VALUES
('Alo',1,'AND'), ('Berardo',1,'AND'), ('Caron',5,'AND'), ('Edardo',6,'AND'), ('Eston',8,'AND'),
('Estuel',5,'AND'), ('Ferán',8,'AND'), ('Ignio',6,'AND'), ('Nico',4,'AND'), ('Pabesto',3,'AND'),
('Ramino',10,'AND'), ('Ramio',3,'AND'), ('Ramon',3,'AND'), ('Tomio',6,'AND'), ('Vico',3,'AND'),
('Vicán',6,'AND');
INSERT INTO last_names VALUES
('Cabola','AND'), ('Domado','AND'), ('Domero','AND'), ('Domita','AND'), ('Ibiel','AND'), ('Lorado','AND'),
('Lorera','AND'), ('Lorola','AND'), ('Mendola','AND'), ('Pardado','AND'), ('Pardero','AND'), ('Rodero','AND'),
('Santado','AND'), ('Santano','AND'), ('Santez','AND'), ('Zamales','AND');
-- ANG
INSERT INTO first_names VALUES
('Adando',1,'ANG'), ('Adinho',1,'ANG'), ('Adério',1,'ANG'), ('Fábino',8,'ANG'), ('Gilando',6,'ANG'),
('Gilério',2,'ANG'), ('Henilson',5,'ANG'), ('Henério',4,'ANG'), ('Nelando',5,'ANG'), ('Rafério',2,'ANG'),
('Rogando',4,'ANG'), ('Sérelo',1,'ANG'), ('Sérilson',3,'ANG'), ('Sérinho',3,'ANG'), ('Valando',4,'ANG'),
('Walando',5,'ANG');
INSERT INTO last_names VALUES
('Balela','ANG'), ('Cananda','ANG'), ('Caneira','ANG'), ('Domeira','ANG'), ('Domungo','ANG'), ('Lusela','ANG'),
('Maneira','ANG'), ('Manende','ANG'), ('Matela','ANG'), ('Ndombo','ANG'), ('Ngende','ANG'), ('Sameira','ANG'),
('Samungo','ANG'), ('Tumela','ANG'), ('Tumungo','ANG'), ('Zinanda','ANG');
-- ARG
INSERT INTO first_names VALUES
('Alel',3,'ARG'), ('Alon',8,'ARG'), ('Carel',6,'ARG'), ('Caro',4,'ARG'), ('Dano',10,'ARG'), ('Edino',10,'ARG'),
('Edán',3,'ARG'), ('Estio',6,'ARG'), ('Estito',10,'ARG'), ('Feruel',3,'ARG'), ('Gonán',2,'ARG'),
('Hugino',8,'ARG'), ('Hugon',5,'ARG'), ('Ignuel',6,'ARG'), ('Javino',6,'ARG'), ('Javio',3,'ARG'),
('Javon',2,'ARG'), ('Javán',6,'ARG'), ('Luel',10,'ARG'), ('Marito',10,'ARG'), ('Nico',5,'ARG'),
('Nicon',5,'ARG'), ('Seresto',3,'ARG'), ('Tomo',1,'ARG'), ('Tomon',8,'ARG'), ('Tomuel',10,'ARG'),
('Vico',10,'ARG'), ('Vicán',4,'ARG');
INSERT INTO last_names VALUES
('Alvero','ARG'), ('Benera','ARG'), ('Beniel','ARG'), ('Benita','ARG'), ('Cabado','ARG'), ('Domales','ARG'),
('Domero','ARG'), ('Escero','ARG'), ('Garrado','ARG'), ('Garrita','ARG'), ('Herrola','ARG'), ('Ibado','ARG'),
('Ibano','ARG'), ('Lorado','ARG'), ('Lorero','ARG'), ('Lorola','ARG'), ('Navado','ARG'), ('Navero','ARG'),
('Navita','ARG'), ('Ortado','ARG'), ('Pardado','ARG'), ('Quirera','ARG'), ('Quirita','ARG'), ('Rodales','ARG'),
('Santera','ARG'), ('Santola','ARG'), ('Torano','ARG'), ('Torero','ARG'), ('Torez','ARG'), ('Valdales','ARG'),
('Zamera','ARG'), ('Zamita','ARG');
-- ARM
INSERT INTO first_names VALUES
('Aram',3,'ARM'), ('Aran',6,'ARM'), ('Aren',10,'ARM'), ('Ashik',5,'ARM'), ('Edam',3,'ARM'), ('Edur',10,'ARM'),
('Gagik',3,'ARM'), ('Hovur',1,'ARM'), ('Hrak',4,'ARM'), ('Karan',10,'ARM'), ('Karen',5,'ARM'),
('Mkrak',5,'ARM'), ('Mkrik',3,'ARM'), ('Naram',2,'ARM'), ('Tigak',3,'ARM'), ('Vahush',10,'ARM');
INSERT INTO last_names VALUES
('Arikyan','ARM'), ('Arosyan','ARM'), ('Azikyan','ARM'), ('Bagosyan','ARM'), ('Gasikyan','ARM'),
('Hakian','ARM'), ('Hakosyan','ARM'), ('Hovosyan','ARM'), ('Manikyan','ARM'), ('Manosyan','ARM'),
('Melosyan','ARM'), ('Sarian','ARM'), ('Sarikyan','ARM'), ('Sarosyan','ARM'), ('Saryan','ARM'),
('Teryan','ARM');
-- AUS
INSERT INTO first_names VALUES
('Brenell',4,'AUS'), ('Brenie',1,'AUS'), ('Brenon',5,'AUS'), ('Brick',3,'AUS'), ('Bron',6,'AUS'),
('Calan',10,'AUS'), ('Calell',1,'AUS'), ('Colan',10,'AUS'), ('Colick',3,'AUS'), ('Darard',5,'AUS'),
('Darick',3,'AUS'), ('Derick',10,'AUS'), ('Deron',6,'AUS'), ('Dexard',10,'AUS'), ('Ellie',10,'AUS'),
('Halett',2,'AUS'), ('Jarie',2,'AUS'), ('Kevan',8,'AUS'), ('Kevett',5,'AUS'), ('Kevton',5,'AUS'),
('Marlton',3,'AUS'), ('Norie',1,'AUS'), ('Rodett',3,'AUS'), ('Rodton',8,'AUS'), ('Shelard',10,'AUS'),
('Shelon',4,'AUS'), ('Trell',3,'AUS'), ('Wesick',5,'AUS');
INSERT INTO last_names VALUES
('Ashton','AUS'), ('Blackock','AUS'), ('Blackton','AUS'), ('Cartfield','AUS'), ('Dalby','AUS'),
('Dalford','AUS'), ('Dalwood','AUS'), ('Dalworth','AUS'), ('Fenham','AUS'), ('Halby','AUS'), ('Haley','AUS'),
('Halfield','AUS'), ('Hockby','AUS'), ('Hockham','AUS'), ('Hockson','AUS'), ('Kersby','AUS'),
('Kerswood','AUS'), ('Langby','AUS'), ('Langfield','AUS'), ('Langley','AUS'), ('Langwell','AUS'),
('Millton','AUS'), ('Penwell','AUS'), ('Radford','AUS'), ('Radock','AUS'), ('Radwood','AUS'),
('Sherfield','AUS'), ('Sherford','AUS'), ('Sherworth','AUS'), ('Waley','AUS'), ('Whiter','AUS'),
('Whitworth','AUS');
-- AUT
INSERT INTO first_names VALUES
('Bernen',2,'AUT'), ('Bernko',3,'AUT'), ('Falas',3,'AUT'), ('Falko',5,'AUT'), ('Geras',10,'AUT'),
('Gero',2,'AUT'), ('Hannd',3,'AUT'), ('Karas',3,'AUT'), ('Karus',5,'AUT'), ('Maian',6,'AUT'), ('Mao',5,'AUT'),
('Marert',3,'AUT'), ('Maus',1,'AUT'), ('Tilert',5,'AUT'), ('Tilo',5,'AUT'), ('Uwhard',6,'AUT');
INSERT INTO last_names VALUES
('Bauler','AUT'), ('Bremer','AUT'), ('Enger','AUT'), ('Engstein','AUT'), ('Groberg','AUT'), ('Haler','AUT'),
('Hartmann','AUT'), ('Kraberg','AUT'), ('Lehstein','AUT'), ('Richel','AUT'), ('Richmann','AUT'),
('Scher','AUT'), ('Schneberg','AUT'), ('Schnehoff','AUT'), ('Waghoff','AUT'), ('Wagler','AUT');
-- AZE
INSERT INTO first_names VALUES
('Agad',6,'AZE'), ('Agar',3,'AZE'), ('Cavat',4,'AZE'), ('Cavur',10,'AZE'), ('Elad',5,'AZE'), ('Eldad',3,'AZE'),
('Murad',2,'AZE'), ('Murman',2,'AZE'), ('Orxman',4,'AZE'), ('Orxur',1,'AZE'), ('Ramid',10,'AZE'),
('Rasur',3,'AZE'), ('Rusar',8,'AZE'), ('Sahar',8,'AZE'), ('Turan',5,'AZE'), ('Turat',4,'AZE');
INSERT INTO last_names VALUES
('Alyev','AZE'), ('Baev','AZE'), ('Bayzade','AZE'), ('Cəfov','AZE'), ('Cəfyev','AZE'), ('Haczade','AZE'),
('Hamov','AZE'), ('Hamyev','AZE'), ('Husli','AZE'), ('Kasov','AZE'), ('Mamli','AZE'), ('Mamzade','AZE'),
('Novli','AZE'), ('Novyev','AZE'), ('Qulili','AZE'), ('Qulyev','AZE');
-- BEL
INSERT INTO first_names VALUES
('Arter',4,'BEL'), ('Baster',8,'BEL'), ('Branus',5,'BEL'), ('Brater',2,'BEL'), ('Dirjen',10,'BEL'),
('Dirter',3,'BEL'), ('Gerco',4,'BEL'), ('Henlen',4,'BEL'), ('Jooco',6,'BEL'), ('Joolen',5,'BEL'),
('Jorke',5,'BEL'), ('Jorlen',2,'BEL'), ('Niekmer',6,'BEL'), ('Robjen',6,'BEL'), ('Ruujen',3,'BEL'),
('Sieke',5,'BEL');
INSERT INTO last_names VALUES
('Baklink','BEL'), ('Boders','BEL'), ('Dekink','BEL'), ('Deklink','BEL'), ('Grootstra','BEL'),
('Henkamp','BEL'), ('Kokders','BEL'), ('Koklink','BEL'), ('Kuiter','BEL'), ('Linink','BEL'), ('Linkamp','BEL'),
('Meuberg','BEL'), ('Smeekamp','BEL'), ('Smeelink','BEL'), ('Smeeter','BEL'), ('Wouman','BEL');
-- BFA
INSERT INTO first_names VALUES
('Abdssa',3,'BFA'), ('Amara',3,'BFA'), ('Ceim',6,'BFA'), ('Ceou',5,'BFA'), ('Isine',4,'BFA'), ('Isou',6,'BFA'),
('Kassa',5,'BFA'), ('Lassa',2,'BFA'), ('Massa',10,'BFA'), ('Moim',10,'BFA'), ('Mossa',5,'BFA'),
('Saba',3,'BFA'), ('Seké',8,'BFA'), ('Yaim',1,'BFA'), ('Zadou',3,'BFA'), ('Zara',5,'BFA');
INSERT INTO last_names VALUES
('Baou','BFA'), ('Cou','BFA'), ('Demga','BFA'), ('Diambé','BFA'), ('Drako','BFA'), ('Fobou','BFA'),
('Gussé','BFA'), ('Kanmbé','BFA'), ('Ndissé','BFA'), ('Outa','BFA'), ('Sata','BFA'), ('Syllo','BFA'),
('Syssé','BFA'), ('Touga','BFA'), ('Touko','BFA'), ('Touta','BFA');
-- BHR
INSERT INTO first_names VALUES
('Ablid',2,'BHR'), ('Fasal',8,'BHR'), ('Halid',3,'BHR'), ('Hasal',1,'BHR'), ('Jahamed',6,'BHR'),
('Modulla',10,'BHR'), ('Muber',5,'BHR'), ('Sadulla',2,'BHR'), ('Samad',1,'BHR'), ('Sasal',5,'BHR'),
('Tar',4,'BHR'), ('Taser',4,'BHR'), ('Yadulla',4,'BHR'), ('Yaeed',5,'BHR'), ('Yar',3,'BHR'), ('Yaser',5,'BHR');
INSERT INTO last_names VALUES
('Al-Bah','BHR'), ('Al-Bari','BHR'), ('Al-Bi','BHR'), ('Al-Bir','BHR'), ('Al-Dosra','BHR'), ('Al-Fadi','BHR'),
('Al-Fah','BHR'), ('Al-Fib','BHR'), ('Al-Kara','BHR'), ('Al-Nir','BHR'), ('Al-Rah','BHR'), ('Al-Rani','BHR'),
('Al-Rib','BHR'), ('Al-Sadi','BHR'), ('Al-Sah','BHR'), ('Al-Shahir','BHR');
-- BIH
INSERT INTO first_names VALUES
('Alad',6,'BIH'), ('Alica',4,'BIH'), ('Boen',5,'BIH'), ('Broš',3,'BIH'), ('Darko',1,'BIH'), ('Ivad',5,'BIH'),
('Ivko',10,'BIH'), ('Jovan',3,'BIH'), ('Milad',8,'BIH'), ('Miloš',2,'BIH'), ('Peica',6,'BIH'),
('Raden',3,'BIH'), ('Radica',6,'BIH'), ('Vlo',5,'BIH'), ('Zoad',5,'BIH'), ('Zoica',3,'BIH');
INSERT INTO last_names VALUES
('Bogek','BIH'), ('Knanović','BIH'), ('Knić','BIH'), ('Knović','BIH'), ('Ljac','BIH'), ('Matov','BIH'),
('Matski','BIH'), ('Nikek','BIH'), ('Pavek','BIH'), ('Petanović','BIH'), ('Savić','BIH'), ('Tomov','BIH'),
('Tomski','BIH'), ('Đorek','BIH'), ('Šarov','BIH'), ('Živović','BIH');
-- BLR
INSERT INTO first_names VALUES
('Aley',8,'BLR'), ('Arad',3,'BLR'), ('Arent',6,'BLR'), ('Arya',5,'BLR'), ('Fya',2,'BLR'), ('Genik',6,'BLR'),
('Levey',10,'BLR'), ('Maxent',4,'BLR'), ('Maxey',10,'BLR'), ('Maxya',2,'BLR'), ('Mikya',6,'BLR'),
('Nikim',10,'BLR'), ('Serim',8,'BLR'), ('Stik',5,'BLR'), ('Stim',10,'BLR'), ('Vadan',2,'BLR');
INSERT INTO last_names VALUES
('Dorenko','BLR'), ('Dorev','BLR'), ('Dorov','BLR'), ('Grov','BLR'), ('Kuzich','BLR'), ('Lyanov','BLR'),
('Orlenko','BLR'), ('Orlykh','BLR'), ('Panenko','BLR'), ('Petenko','BLR'), ('Petykh','BLR'), ('Semov','BLR'),
('Shich','BLR'), ('Tarykh','BLR'), ('Volikov','BLR'), ('Zanov','BLR');
-- BOL
INSERT INTO first_names VALUES
('Beresto',5,'BOL'), ('Beron',2,'BOL'), ('Edon',6,'BOL'), ('Estino',3,'BOL'), ('Estito',5,'BOL'),
('Están',1,'BOL'), ('Gonuel',10,'BOL'), ('Ignardo',3,'BOL'), ('Javesto',5,'BOL'), ('Javon',5,'BOL'),
('Maruel',10,'BOL'), ('Ramino',5,'BOL'), ('Ramon',10,'BOL'), ('Serardo',10,'BOL'), ('Tomel',2,'BOL'),
('Tomo',4,'BOL');
INSERT INTO last_names VALUES
('Alvita','BOL'), ('Cabado','BOL'), ('Escita','BOL'), ('Fernado','BOL'), ('Garriel','BOL'), ('Ibano','BOL'),
('Lorez','BOL'), ('Navado','BOL'), ('Ortado','BOL'), ('Ortola','BOL'), ('Quirales','BOL'), ('Rodado','BOL'),
('Santez','BOL'), ('Torez','BOL'), ('Zamiel','BOL'), ('Zamola','BOL');
-- BRA
INSERT INTO first_names VALUES
('Brinho',5,'BRA'), ('Brino',8,'BRA'), ('Caino',6,'BRA'), ('Cardo',10,'BRA'), ('Davaldo',1,'BRA'),
('Edinho',1,'BRA'), ('Fábaldo',5,'BRA'), ('Fábino',2,'BRA'), ('Gilando',10,'BRA'), ('Gilardo',5,'BRA'),
('Gilão',3,'BRA'), ('Jorardo',3,'BRA'), ('Laelo',3,'BRA'), ('Laino',10,'BRA'), ('Lando',1,'BRA'),
('Marinho',5,'BRA'), ('Nelilson',10,'BRA'), ('Octardo',8,'BRA'), ('Octilson',2,'BRA'), ('Octino',5,'BRA'),
('Rafando',5,'BRA'), ('Rafardo',5,'BRA'), ('Séraldo',2,'BRA'), ('Sérelo',2,'BRA'), ('Tião',4,'BRA'),
('Walão',10,'BRA'), ('Walério',4,'BRA'), ('Welinho',1,'BRA');
INSERT INTO last_names VALUES
('Almães','BRA'), ('Azado','BRA'), ('Azães','BRA'), ('Barbães','BRA'), ('Belela','BRA'), ('Belida','BRA'),
('Costela','BRA'), ('Fonseira','BRA'), ('Fonsida','BRA'), ('Fonsinho','BRA'), ('Fres','BRA'), ('Goela','BRA'),
('Goira','BRA'), ('Limela','BRA'), ('Limes','BRA'), ('Liminho','BRA'), ('Machado','BRA'), ('Machoso','BRA'),
('Mourela','BRA'), ('Moures','BRA'), ('Mourida','BRA'), ('Mouroso','BRA'), ('Nascado','BRA'),
('Nascela','BRA'), ('Olivães','BRA'), ('Pinhado','BRA'), ('Pinhira','BRA'), ('Queirela','BRA'),
('Ribado','BRA'), ('Souseira','BRA'), ('Teixes','BRA'), ('Teixães','BRA');
-- BUL
INSERT INTO first_names VALUES
('Boš',8,'BUL'), ('Dejad',3,'BUL'), ('Dejan',3,'BUL'), ('Goš',1,'BUL'), ('Ivica',5,'BUL'), ('Ivko',3,'BUL'),
('Luica',4,'BUL'), ('Luojan',10,'BUL'), ('Nedad',3,'BUL'), ('Neden',5,'BUL'), ('Peica',3,'BUL'),
('Stan',8,'BUL'), ('Sto',3,'BUL'), ('Stoš',10,'BUL'), ('Vlir',3,'BUL'), ('Zoad',5,'BUL');
INSERT INTO last_names VALUES
('Bogević','BUL'), ('Bogski','BUL'), ('Iliski','BUL'), ('Kovov','BUL'), ('Ljević','BUL'), ('Ljić','BUL'),
('Matek','BUL'), ('Pavac','BUL'), ('Radanović','BUL'), ('Savov','BUL'), ('Stanek','BUL'), ('Tomek','BUL'),
('Tomović','BUL'), ('Đoranović','BUL'), ('Šarević','BUL'), ('Živanović','BUL');
-- CAM
INSERT INTO first_names VALUES
('Charat',6,'CAM'), ('Chasak',8,'CAM'), ('Kitrat',5,'CAM'), ('Kitwat',1,'CAM'), ('Natphong',10,'CAM'),
('Natpol',10,'CAM'), ('Saksak',6,'CAM'), ('Somkit',8,'CAM'), ('Sompol',5,'CAM'), ('Surachai',5,'CAM'),
('Suraphong',5,'CAM'), ('Surapol',3,'CAM'), ('Theekit',3,'CAM'), ('Theephong',8,'CAM'), ('Theewat',8,'CAM'),
('Watwat',5,'CAM');
INSERT INTO last_names VALUES
('Kaewprasert','CAM'), ('Kaewsri','CAM'), ('Khunprasert','CAM'), ('Khunsri','CAM'), ('Machai','CAM'),
('Mathong','CAM'), ('Rathong','CAM'), ('Ratprasert','CAM'), ('Sangsawat','CAM'), ('Sangsri','CAM'),
('Sriprasert','CAM'), ('Suksri','CAM'), ('Sukthong','CAM'), ('Thongsawat','CAM'), ('Thongthong','CAM'),
('Wongwong','CAM');
-- CAN
INSERT INTO first_names VALUES
('Colick',3,'CAN'), ('Colie',5,'CAN'), ('Darard',5,'CAN'), ('Dexan',5,'CAN'), ('Dexell',10,'CAN'),
('Dexie',3,'CAN'), ('Finey',6,'CAN'), ('Finick',1,'CAN'), ('Halett',3,'CAN'), ('Kevan',5,'CAN'),
('Lorell',3,'CAN'), ('Marlell',10,'CAN'), ('Norton',5,'CAN'), ('Rodan',5,'CAN'), ('Shelick',1,'CAN'),
('Wesick',3,'CAN');
INSERT INTO last_names VALUES
('Cartwell','CAN'), ('Cromson','CAN'), ('Fairock','CAN'), ('Fenford','CAN'), ('Haley','CAN'),
('Hockham','CAN'), ('Kerston','CAN'), ('Langham','CAN'), ('Langley','CAN'), ('Millwell','CAN'),
('Penwell','CAN'), ('Rader','CAN'), ('Sherson','CAN'), ('Thornby','CAN'), ('Walfield','CAN'), ('Whiton','CAN');
-- CGO
INSERT INTO first_names VALUES
('Adès',3,'CGO'), ('Clent',4,'CGO'), ('Clien',3,'CGO'), ('Damien',2,'CGO'), ('Guilain',3,'CGO'),
('Guilric',1,'CGO'), ('Natane',1,'CGO'), ('Natas',6,'CGO'), ('Natin',2,'CGO'), ('Olent',5,'CGO'),
('Romane',1,'CGO'), ('Romin',2,'CGO'), ('Thibain',5,'CGO'), ('Valain',4,'CGO'), ('Yanoît',10,'CGO'),
('Yanric',8,'CGO');
INSERT INTO last_names VALUES
('Bakba','CGO'), ('Baklu','CGO'), ('Bakngo','CGO'), ('Ebolu','CGO'), ('Etomba','CGO'), ('Lukasa','CGO'),
('Lungo','CGO'), ('Maka','CGO'), ('Mpoka','CGO'), ('Mpomba','CGO'), ('Mpongo','CGO'), ('Mukndo','CGO'),
('Ndondo','CGO'), ('Ngolu','CGO'), ('Ngukasa','CGO'), ('Ngundo','CGO');
-- CHI
INSERT INTO first_names VALUES
('Alardo',1,'CHI'), ('Alesto',5,'CHI'), ('Aluel',3,'CHI'), ('Berardo',5,'CHI'), ('Berino',3,'CHI'),
('Dano',5,'CHI'), ('Edardo',5,'CHI'), ('Edán',5,'CHI'), ('Feruel',5,'CHI'), ('Gonuel',3,'CHI'),
('Gonán',8,'CHI'), ('Hugito',10,'CHI'), ('Hugo',6,'CHI'), ('Ignito',3,'CHI'), ('Luito',10,'CHI'),
('Luon',4,'CHI'), ('Maruel',1,'CHI'), ('Nicio',3,'CHI'), ('Nicito',5,'CHI'), ('Nicán',8,'CHI'),
('Ramito',3,'CHI'), ('Ramon',8,'CHI'), ('Rodio',5,'CHI'), ('Rodán',5,'CHI'), ('Seruel',4,'CHI'),
('Vicardo',5,'CHI'), ('Vicio',3,'CHI'), ('Vicuel',5,'CHI');
INSERT INTO last_names VALUES
('Alvado','CHI'), ('Alvales','CHI'), ('Alvez','CHI'), ('Benera','CHI'), ('Cabales','CHI'), ('Cabano','CHI'),
('Domano','CHI'), ('Domero','CHI'), ('Escales','CHI'), ('Escero','CHI'), ('Fernado','CHI'), ('Fernola','CHI'),
('Garrera','CHI'), ('Garrez','CHI'), ('Lorano','CHI'), ('Mendales','CHI'), ('Mendola','CHI'), ('Navez','CHI'),
('Ortales','CHI'), ('Ortano','CHI'), ('Ortola','CHI'), ('Pardales','CHI'), ('Pardez','CHI'), ('Pardita','CHI'),
('Quirola','CHI'), ('Rodales','CHI'), ('Rodez','CHI'), ('Santales','CHI'), ('Santero','CHI'),
('Torales','CHI'), ('Torera','CHI'), ('Torero','CHI');
-- CHN
INSERT INTO first_names VALUES
('Bofei',1,'CHN'), ('Bohua',10,'CHN'), ('Bojie',1,'CHN'), ('Chenlong',2,'CHN'), ('Haohua',4,'CHN'),
('Haoming',10,'CHN'), ('Hayu',5,'CHN'), ('Jianjie',4,'CHN'), ('Jianlong',1,'CHN'), ('Junyu',3,'CHN'),
('Kaifei',3,'CHN'), ('Kaiming',3,'CHN'), ('Leihua',5,'CHN'), ('Leilong',5,'CHN'), ('Minghao',5,'CHN'),
('Mingyu',5,'CHN'), ('Penghua',2,'CHN'), ('Pengjie',3,'CHN'), ('Taolong',6,'CHN'), ('Taoming',3,'CHN'),
('Weihao',2,'CHN'), ('Xuhao',6,'CHN'), ('Yihao',5,'CHN'), ('Yilong',5,'CHN'), ('Yiming',6,'CHN'),
('Zhihao',5,'CHN'), ('Zhijie',8,'CHN'), ('Zhiming',2,'CHN');
INSERT INTO last_names VALUES
('Cao','CHN'), ('Chen','CHN'), ('Deng','CHN'), ('Feng','CHN'), ('Gao','CHN'), ('Han','CHN'), ('Huang','CHN'),
('Lu','CHN'), ('Sun','CHN'), ('Tang','CHN'), ('Wu','CHN'), ('Xiao','CHN'), ('Yao','CHN'), ('Zhao','CHN'),
('Zheng','CHN'), ('Zhou','CHN');
-- CIV
INSERT INTO first_names VALUES
('Ceba',10,'CIV'), ('Cessa',10,'CIV'), ('Chba',3,'CIV'), ('Djba',1,'CIV'), ('Isim',6,'CIV'), ('Kaim',3,'CIV'),
('Madou',2,'CIV'), ('Maou',5,'CIV'), ('Noim',5,'CIV'), ('Ouane',6,'CIV'), ('Sassa',8,'CIV'), ('Seba',3,'CIV'),
('Seine',10,'CIV'), ('Yaim',4,'CIV'), ('Yara',5,'CIV'), ('Zara',10,'CIV');
INSERT INTO last_names VALUES
('Baté','CIV'), ('Collo','CIV'), ('Couga','CIV'), ('Couré','CIV'), ('Diou','CIV'), ('Drassé','CIV'),
('Drata','CIV'), ('Foga','CIV'), ('Fota','CIV'), ('Foté','CIV'), ('Kanté','CIV'), ('Keiko','CIV'),
('Keillo','CIV'), ('Ouga','CIV'), ('Outa','CIV'), ('Yata','CIV');
-- CMR
INSERT INTO first_names VALUES
('Baent',3,'CMR'), ('Clent',8,'CMR'), ('Etin',5,'CMR'), ('Etoît',5,'CMR'), ('Gilard',5,'CMR'),
('Guilain',8,'CMR'), ('Guilien',3,'CMR'), ('Loît',8,'CMR'), ('Matain',1,'CMR'), ('Olane',2,'CMR'),
('Olin',8,'CMR'), ('Olès',5,'CMR'), ('Sylain',3,'CMR'), ('Thibain',10,'CMR'), ('Valane',10,'CMR'),
('Valès',3,'CMR');
INSERT INTO last_names VALUES
('Baka','CMR'), ('Bakba','CMR'), ('Etoba','CMR'), ('Iluma','CMR'), ('Ilungo','CMR'), ('Kabngo','CMR'),
('Luma','CMR'), ('Makba','CMR'), ('Mpokasa','CMR'), ('Muka','CMR'), ('Mukmba','CMR'), ('Ngoba','CMR'),
('Nguka','CMR'), ('Ngukasa','CMR'), ('Tshma','CMR'), ('Tshngo','CMR');
-- COD
INSERT INTO first_names VALUES
('Baien',4,'COD'), ('Bain',3,'COD'), ('Clent',8,'COD'), ('Damric',8,'COD'), ('Flric',6,'COD'),
('Guilane',10,'COD'), ('Henas',10,'COD'), ('Julard',6,'COD'), ('Loien',4,'COD'), ('Matent',10,'COD'),
('Olas',8,'COD'), ('Olent',2,'COD'), ('Olin',1,'COD'), ('Pascane',4,'COD'), ('Romain',1,'COD'),
('Romès',8,'COD');
INSERT INTO last_names VALUES
('Baka','COD'), ('Eboba','COD'), ('Ebomba','COD'), ('Etolu','COD'), ('Lukasa','COD'), ('Makmba','COD'),
('Mpongo','COD'), ('Mukba','COD'), ('Mukndo','COD'), ('Ngomba','COD'), ('Ngukasa','COD'), ('Ngulu','COD'),
('Nguma','COD'), ('Ngundo','COD'), ('Tshkasa','COD'), ('Tshma','COD');
-- COL
INSERT INTO first_names VALUES
('Alel',1,'COL'), ('Estel',6,'COL'), ('Estuel',3,'COL'), ('Feruel',5,'COL'), ('Ignio',8,'COL'),
('Javardo',3,'COL'), ('Javon',4,'COL'), ('Marel',5,'COL'), ('Nicino',3,'COL'), ('Pabardo',5,'COL'),
('Ramino',10,'COL'), ('Seron',3,'COL'), ('Tomesto',3,'COL'), ('Vicel',3,'COL'), ('Vicino',6,'COL'),
('Vicio',10,'COL');
INSERT INTO last_names VALUES
('Alvera','COL'), ('Cabado','COL'), ('Cabez','COL'), ('Domiel','COL'), ('Mendero','COL'), ('Navez','COL'),
('Ortiel','COL'), ('Pardales','COL'), ('Pardero','COL'), ('Pardez','COL'), ('Quirado','COL'),
('Quirero','COL'), ('Rodero','COL'), ('Santez','COL'), ('Valdano','COL'), ('Valdita','COL');
-- CRC
INSERT INTO first_names VALUES
('Berino',6,'CRC'), ('Berio',10,'CRC'), ('Berán',3,'CRC'), ('Danardo',6,'CRC'), ('Danio',5,'CRC'),
('Edel',6,'CRC'), ('Edon',5,'CRC'), ('Fero',8,'CRC'), ('Feron',2,'CRC'), ('Javel',5,'CRC'), ('Luán',3,'CRC'),
('Maro',10,'CRC'), ('Ramio',6,'CRC'), ('Ramito',6,'CRC'), ('Ramuel',1,'CRC'), ('Rodel',5,'CRC');
INSERT INTO last_names VALUES
('Alvano','CRC'), ('Alvita','CRC'), ('Escales','CRC'), ('Garrano','CRC'), ('Herrano','CRC'), ('Herriel','CRC'),
('Ibero','CRC'), ('Ortita','CRC'), ('Quirera','CRC'), ('Quirola','CRC'), ('Rodado','CRC'), ('Rodano','CRC'),
('Santado','CRC'), ('Valdera','CRC'), ('Valdez','CRC'), ('Zamero','CRC');
-- CRO
INSERT INTO first_names VALUES
('Alan',1,'CRO'), ('Aloš',3,'CRO'), ('Boica',1,'CRO'), ('Brir',5,'CRO'), ('Darko',3,'CRO'), ('Dran',3,'CRO'),
('Gojan',10,'CRO'), ('Ivir',5,'CRO'), ('Luan',4,'CRO'), ('Milko',5,'CRO'), ('Miran',3,'CRO'),
('Nedir',3,'CRO'), ('Neoš',8,'CRO'), ('Radoš',6,'CRO'), ('Zoan',2,'CRO'), ('Zoš',6,'CRO');
INSERT INTO last_names VALUES
('Ilić','CRO'), ('Ilović','CRO'), ('Knović','CRO'), ('Kovski','CRO'), ('Ljac','CRO'), ('Matac','CRO'),
('Matević','CRO'), ('Nikanović','CRO'), ('Niković','CRO'), ('Pavski','CRO'), ('Radović','CRO'),
('Savov','CRO'), ('Stanac','CRO'), ('Tomević','CRO'), ('Vukić','CRO'), ('Šarov','CRO');
-- CYP
INSERT INTO first_names VALUES
('Alar',6,'CYP'), ('Alas',5,'CYP'), ('Alikos',5,'CYP'), ('Angos',5,'CYP'), ('Chis',1,'CYP'), ('Evios',8,'CYP'),
('Geis',10,'CYP'), ('Konos',4,'CYP'), ('Nias',5,'CYP'), ('Nios',4,'CYP'), ('Panis',10,'CYP'),
('Panos',5,'CYP'), ('Stos',5,'CYP'), ('Thios',6,'CYP'), ('Yanas',4,'CYP'), ('Yanis',8,'CYP');
INSERT INTO last_names VALUES
('Antas','CYP'), ('Antides','CYP'), ('Chropoulos','CYP'), ('Dimas','CYP'), ('Fotatos','CYP'), ('Fotou','CYP'),
('Karidis','CYP'), ('Konou','CYP'), ('Lamas','CYP'), ('Mavas','CYP'), ('Mavou','CYP'), ('Papatos','CYP'),
('Petakis','CYP'), ('Petou','CYP'), ('Statos','CYP'), ('Tsakis','CYP');
-- CZE
INSERT INTO first_names VALUES
('Adek',5,'CZE'), ('Jan',3,'CZE'), ('Jirím',10,'CZE'), ('Josek',10,'CZE'), ('Josoš',4,'CZE'),
('Josím',4,'CZE'), ('Liboš',1,'CZE'), ('Libím',5,'CZE'), ('Pav',5,'CZE'), ('Ran',5,'CZE'), ('Raím',5,'CZE'),
('Tomel',2,'CZE'), ('Tomoš',3,'CZE'), ('Vojan',5,'CZE'), ('Vojím',5,'CZE'), ('Zdoš',2,'CZE');
INSERT INTO last_names VALUES
('Berek','CZE'), ('Fiovský','CZE'), ('Horák','CZE'), ('Hrušek','CZE'), ('Jelec','CZE'), ('Koek','CZE'),
('Kouka','CZE'), ('Krec','CZE'), ('Kubec','CZE'), ('Maríček','CZE'), ('Novíček','CZE'), ('Prek','CZE'),
('Soíček','CZE'), ('Svaný','CZE'), ('Vacka','CZE'), ('Vedec','CZE');
-- DEN
INSERT INTO first_names VALUES
('Asulf',8,'DEN'), ('Eimund',3,'DEN'), ('Frik',2,'DEN'), ('Jonar',8,'DEN'), ('Jonmund',4,'DEN'),
('Jonvald',3,'DEN'), ('Kjelar',3,'DEN'), ('Larar',1,'DEN'), ('Lare',4,'DEN'), ('Largeir',4,'DEN'),
('Olar',5,'DEN'), ('Pemund',1,'DEN'), ('Rageir',2,'DEN'), ('Sigvald',10,'DEN'), ('Thorvald',4,'DEN'),
('Vide',10,'DEN');
INSERT INTO last_names VALUES
('Dahsen','DEN'), ('Dahstad','DEN'), ('Ekheim','DEN'), ('Fjelberg','DEN'), ('Hagvik','DEN'), ('Hovlund','DEN'),
('Johvik','DEN'), ('Lunstrøm','DEN'), ('Nildahl','DEN'), ('Nilund','DEN'), ('Penes','DEN'), ('Sandvik','DEN'),
('Strandson','DEN'), ('Viklund','DEN'), ('Viksen','DEN'), ('Vikvik','DEN');
-- ECU
INSERT INTO first_names VALUES
('Alio',4,'ECU'), ('Alán',5,'ECU'), ('Bero',5,'ECU'), ('Danardo',5,'ECU'), ('Edardo',3,'ECU'),
('Edio',2,'ECU'), ('Edon',6,'ECU'), ('Gonel',3,'ECU'), ('Gonio',10,'ECU'), ('Ignel',10,'ECU'),
('Javardo',10,'ECU'), ('Luino',5,'ECU'), ('Nicon',1,'ECU'), ('Ramio',2,'ECU'), ('Ramon',8,'ECU'),
('Tomesto',3,'ECU');
INSERT INTO last_names VALUES
('Alvado','ECU'), ('Benales','ECU'), ('Ferniel','ECU'), ('Ibado','ECU'), ('Ibales','ECU'), ('Ibez','ECU'),
('Ibita','ECU'), ('Ibola','ECU'), ('Ortita','ECU'), ('Pardado','ECU'), ('Pardero','ECU'), ('Quirola','ECU'),
('Rodado','ECU'), ('Santado','ECU'), ('Torado','ECU'), ('Zamano','ECU');
-- EGY
INSERT INTO first_names VALUES
('Ahsal',4,'EGY'), ('Bahamed',10,'EGY'), ('Baim',5,'EGY'), ('Bassan',8,'EGY'), ('Fasal',6,'EGY'),
('Hadulla',5,'EGY'), ('Halid',5,'EGY'), ('Jaeed',5,'EGY'), ('Jassan',1,'EGY'), ('Khadulla',4,'EGY'),
('Khalid',5,'EGY'), ('Khamad',3,'EGY'), ('Khaser',6,'EGY'), ('Moeed',6,'EGY'), ('Mosal',1,'EGY'),
('Mudulla',6,'EGY'), ('Naeed',3,'EGY'), ('Nahamed',5,'EGY'), ('Omdulla',1,'EGY'), ('Omsal',4,'EGY'),
('Sassan',10,'EGY'), ('Taber',5,'EGY'), ('Taim',6,'EGY'), ('Wadulla',10,'EGY'), ('Yadulla',4,'EGY'),
('Yaim',2,'EGY'), ('Zimad',4,'EGY'), ('Zissan',6,'EGY');
INSERT INTO last_names VALUES
('Al-Bah','EGY'), ('Al-Dosah','EGY'), ('Al-Dosir','EGY'), ('Al-Fani','EGY'), ('Al-Fi','EGY'),
('Al-Hamib','EGY'), ('Al-Hamra','EGY'), ('Al-Jabah','EGY'), ('Al-Kadi','EGY'), ('Al-Kir','EGY'),
('Al-Marani','EGY'), ('Al-Marari','EGY'), ('Al-Marib','EGY'), ('Al-Marir','EGY'), ('Al-Mutadi','EGY'),
('Al-Nah','EGY'), ('Al-Nara','EGY'), ('Al-Nib','EGY'), ('Al-Nir','EGY'), ('Al-Otari','EGY'), ('Al-Otir','EGY'),
('Al-Otra','EGY'), ('Al-Qahah','EGY'), ('Al-Rani','EGY'), ('Al-Ri','EGY'), ('Al-Rir','EGY'), ('Al-Sah','EGY'),
('Al-Sara','EGY'), ('Al-Shahi','EGY'), ('Al-Shahir','EGY'), ('Al-Zahah','EGY'), ('Al-Zahib','EGY');
-- ENG
INSERT INTO first_names VALUES
('Bran',2,'ENG'), ('Brenell',10,'ENG'), ('Brenett',8,'ENG'), ('Breney',3,'ENG'), ('Brenick',8,'ENG'),
('Caley',5,'ENG'), ('Colie',8,'ENG'), ('Dexton',3,'ENG'), ('Ellon',3,'ENG'), ('Garett',6,'ENG'),
('Garton',5,'ENG'), ('Halell',3,'ENG'), ('Halton',5,'ENG'), ('Jaran',1,'ENG'), ('Jarell',2,'ENG'),
('Jarey',1,'ENG'), ('Jarick',4,'ENG'), ('Kevan',3,'ENG'), ('Kevard',5,'ENG'), ('Kevey',3,'ENG'),
('Marlie',5,'ENG'), ('Noran',5,'ENG'), ('Rodon',2,'ENG'), ('Shelan',10,'ENG'), ('Shelie',5,'ENG'),
('Tran',4,'ENG'), ('Trett',3,'ENG'), ('Weston',5,'ENG');
INSERT INTO last_names VALUES
('Ashock','ENG'), ('Blacker','ENG'), ('Blackson','ENG'), ('Brader','ENG'), ('Bradson','ENG'), ('Burby','ENG'),
('Cartfield','ENG'), ('Carton','ENG'), ('Cromton','ENG'), ('Daley','ENG'), ('Dalton','ENG'), ('Fairer','ENG'),
('Fairwell','ENG'), ('Fenby','ENG'), ('Hockley','ENG'), ('Hockwell','ENG'), ('Kerswood','ENG'),
('Langock','ENG'), ('Milley','ENG'), ('Millock','ENG'), ('Radby','ENG'), ('Radford','ENG'), ('Radwood','ENG'),
('Sherson','ENG'), ('Sherton','ENG'), ('Sherwell','ENG'), ('Walby','ENG'), ('Walson','ENG'), ('Walwood','ENG'),
('Whiter','ENG'), ('Whitford','ENG'), ('Whitwell','ENG');
-- ESP
INSERT INTO first_names VALUES
('Beresto',3,'ESP'), ('Carino',1,'ESP'), ('Caro',2,'ESP'), ('Danio',1,'ESP'), ('Edardo',4,'ESP'),
('Ferardo',1,'ESP'), ('Fero',3,'ESP'), ('Feron',5,'ESP'), ('Ferán',4,'ESP'), ('Gono',4,'ESP'),
('Hugo',5,'ESP'), ('Javardo',10,'ESP'), ('Javito',6,'ESP'), ('Luesto',8,'ESP'), ('Luo',5,'ESP'),
('Marino',1,'ESP'), ('Maro',1,'ESP'), ('Maron',5,'ESP'), ('Nicio',8,'ESP'), ('Nicuel',4,'ESP'),
('Pabio',10,'ESP'), ('Pabon',2,'ESP'), ('Ramel',3,'ESP'), ('Serardo',6,'ESP'), ('Tomesto',4,'ESP'),
('Tomuel',8,'ESP'), ('Vicardo',10,'ESP'), ('Vico',6,'ESP');
INSERT INTO last_names VALUES
('Alvano','ESP'), ('Alviel','ESP'), ('Alvita','ESP'), ('Benez','ESP'), ('Benita','ESP'), ('Cabales','ESP'),
('Domiel','ESP'), ('Domita','ESP'), ('Escado','ESP'), ('Escola','ESP'), ('Fernado','ESP'), ('Fernano','ESP'),
('Fernita','ESP'), ('Garrera','ESP'), ('Ibera','ESP'), ('Lorez','ESP'), ('Mendado','ESP'), ('Mendera','ESP'),
('Mendola','ESP'), ('Naviel','ESP'), ('Ortita','ESP'), ('Ortola','ESP'), ('Pardado','ESP'), ('Pardano','ESP'),
('Quirano','ESP'), ('Rodano','ESP'), ('Santano','ESP'), ('Santez','ESP'), ('Torez','ESP'), ('Torola','ESP'),
('Valdera','ESP'), ('Zamano','ESP');
-- EST
INSERT INTO first_names VALUES
('Aido',6,'EST'), ('Ais',4,'EST'), ('Hago',3,'EST'), ('Han',4,'EST'), ('Juver',3,'EST'), ('Kos',2,'EST'),
('Maris',6,'EST'), ('Ottgo',10,'EST'), ('Ottis',2,'EST'), ('Ris',6,'EST'), ('Taks',2,'EST'), ('Taver',3,'EST'),
('Vamo',5,'EST'), ('Üldo',5,'EST'), ('Ülks',10,'EST'), ('Ülver',2,'EST');
INSERT INTO last_names VALUES
('Ilvik','EST'), ('Kuksaar','EST'), ('Kõivik','EST'), ('Kõivma','EST'), ('Kõivmäe','EST'), ('Leppsaar','EST'),
('Metspere','EST'), ('Otsmäe','EST'), ('Punik','EST'), ('Punste','EST'), ('Rosma','EST'), ('Saarpere','EST'),
('Saarste','EST'), ('Saarte','EST'), ('Vahmäe','EST'), ('Vahsaar','EST');
-- FIN
INSERT INTO first_names VALUES
('Aamo',5,'FIN'), ('Eeko',8,'FIN'), ('Ilkka',5,'FIN'), ('Jarmo',10,'FIN'), ('Juri',3,'FIN'),
('Kalvo',10,'FIN'), ('Lavo',1,'FIN'), ('Ollkka',5,'FIN'), ('Ollpo',5,'FIN'), ('Peri',10,'FIN'),
('Rispo',6,'FIN'), ('Risro',5,'FIN'), ('Risvo',6,'FIN'), ('Savo',6,'FIN'), ('Teemo',5,'FIN'),
('Veissi',3,'FIN');
INSERT INTO last_names VALUES
('Ahnen','FIN'), ('Ahniemi','FIN'), ('Heiko','FIN'), ('Järla','FIN'), ('Korko','FIN'), ('Korla','FIN'),
('Kosinen','FIN'), ('Kosmäki','FIN'), ('Kosniemi','FIN'), ('Lailä','FIN'), ('Nieko','FIN'), ('Nionen','FIN'),
('Otsko','FIN'), ('Pela','FIN'), ('Raiko','FIN'), ('Tuoniemi','FIN');
-- FRA
INSERT INTO first_names VALUES
('Adard',3,'FRA'), ('Clès',3,'FRA'), ('Damain',1,'FRA'), ('Etas',3,'FRA'), ('Etin',10,'FRA'),
('Flain',5,'FRA'), ('Flas',6,'FRA'), ('Gilain',6,'FRA'), ('Giloît',4,'FRA'), ('Gilric',3,'FRA'),
('Guilès',2,'FRA'), ('Henane',3,'FRA'), ('Henas',5,'FRA'), ('Henien',2,'FRA'), ('Julane',5,'FRA'),
('Loien',1,'FRA'), ('Matas',6,'FRA'), ('Matent',8,'FRA'), ('Matin',1,'FRA'), ('Matric',2,'FRA'),
('Olès',1,'FRA'), ('Pascain',6,'FRA'), ('Pascin',6,'FRA'), ('Romain',3,'FRA'), ('Sylard',5,'FRA'),
('Sylent',1,'FRA'), ('Sylric',1,'FRA'), ('Thibric',5,'FRA');
INSERT INTO last_names VALUES
('Berac','FRA'), ('Berelle','FRA'), ('Berin','FRA'), ('Beron','FRA'), ('Blier','FRA'), ('Boand','FRA'),
('Bot','FRA'), ('Chier','FRA'), ('Chon','FRA'), ('Collac','FRA'), ('Colleau','FRA'), ('Dubon','FRA'),
('Fac','FRA'), ('Gauteau','FRA'), ('Gautier','FRA'), ('Girier','FRA'), ('Girin','FRA'), ('Giron','FRA'),
('Lamac','FRA'), ('Lanac','FRA'), ('Lefand','FRA'), ('Lefin','FRA'), ('Morin','FRA'), ('Pelac','FRA'),
('Richault','FRA'), ('Tessac','FRA'), ('Tessand','FRA'), ('Tesselle','FRA'), ('Tessot','FRA'), ('Ther','FRA'),
('Thon','FRA'), ('Venault','FRA');
-- FRO
INSERT INTO first_names VALUES
('Ari',1,'FRO'), ('Arur',8,'FRO'), ('Birkar',10,'FRO'), ('Einar',4,'FRO'), ('Eingeir',2,'FRO'),
('Ingar',10,'FRO'), ('Krur',5,'FRO'), ('Rúnar',3,'FRO'), ('Rúnur',8,'FRO'), ('Sigeir',4,'FRO'),
('Sigur',2,'FRO'), ('Stefir',3,'FRO'), ('Vilar',8,'FRO'), ('Vilgeir',3,'FRO'), ('Ólar',3,'FRO'),
('Þórar',3,'FRO');
INSERT INTO last_names VALUES
('Arnarsson','FRO'), ('Arnsson','FRO'), ('Baldarsson','FRO'), ('Baldursson','FRO'), ('Eggursson','FRO'),
('Einarsson','FRO'), ('Einsson','FRO'), ('Gunnarsson','FRO'), ('Hallsson','FRO'), ('Ingvursson','FRO'),
('Kristarsson','FRO'), ('Kristsson','FRO'), ('Kristursson','FRO'), ('Stefsson','FRO'), ('Vilarsson','FRO'),
('Þórsursson','FRO');
-- GEO
INSERT INTO first_names VALUES
('Aka',10,'GEO'), ('Baki',8,'GEO'), ('Bao',2,'GEO'), ('Bauri',8,'GEO'), ('Leva',5,'GEO'), ('Levaki',3,'GEO'),
('Levuri',3,'GEO'), ('Mala',5,'GEO'), ('Maluri',6,'GEO'), ('Nikaki',4,'GEO'), ('Nikari',2,'GEO'),
('Niko',10,'GEO'), ('Shuri',5,'GEO'), ('Tamari',8,'GEO'), ('Zuiti',6,'GEO'), ('Zuri',4,'GEO');
INSERT INTO last_names VALUES
('Chava','GEO'), ('Gogdze','GEO'), ('Kvani','GEO'), ('Kvia','GEO'), ('Kvuri','GEO'), ('Lomuri','GEO'),
('Merani','GEO'), ('Meruri','GEO'), ('Nadze','GEO'), ('Okava','GEO'), ('Okia','GEO'), ('Okuri','GEO'),
('Shia','GEO'), ('Shuri','GEO'), ('Tsava','GEO'), ('Tsuri','GEO');
-- GER
INSERT INTO first_names VALUES
('Berno',5,'GER'), ('Falen',3,'GER'), ('Falko',5,'GER'), ('Fried',5,'GER'), ('Gerd',1,'GER'),
('Hannas',2,'GER'), ('Hannd',3,'GER'), ('Hannus',8,'GER'), ('Juen',5,'GER'), ('Jus',4,'GER'),
('Jürert',2,'GER'), ('Karian',1,'GER'), ('Klad',3,'GER'), ('Mard',6,'GER'), ('Marko',6,'GER'), ('Mas',5,'GER'),
('Norert',2,'GER'), ('Norko',5,'GER'), ('Raid',2,'GER'), ('Raiko',5,'GER'), ('Raimann',10,'GER'),
('Stefian',5,'GER'), ('Stefo',6,'GER'), ('Tilas',1,'GER'), ('Uwhard',1,'GER'), ('Uwko',8,'GER'),
('Uwus',2,'GER'), ('Wold',8,'GER');
INSERT INTO last_names VALUES
('Bael','GER'), ('Bauke','GER'), ('Bauner','GER'), ('Baustein','GER'), ('Bremberg','GER'), ('Bremel','GER'),
('Engner','GER'), ('Grobach','GER'), ('Gromann','GER'), ('Hael','GER'), ('Hake','GER'), ('Hartstein','GER'),
('Kellner','GER'), ('Kellstein','GER'), ('Kraner','GER'), ('Lehbach','GER'), ('Meiler','GER'),
('Meiner','GER'), ('Mer','GER'), ('Oberstein','GER'), ('Richke','GER'), ('Richoff','GER'), ('Schel','GER'),
('Schuhoff','GER'), ('Vobach','GER'), ('Voler','GER'), ('Wagler','GER'), ('Wieke','GER'), ('Zimer','GER'),
('Zimhoff','GER'), ('Zimke','GER'), ('Zimler','GER');
-- GHA
INSERT INTO first_names VALUES
('Chini',8,'GHA'), ('Emekma',8,'GHA'), ('Emola',2,'GHA'), ('Ibrmi',1,'GHA'), ('Ibrson',1,'GHA'),
('Ikema',3,'GHA'), ('Kwadi',3,'GHA'), ('Kwaka',2,'GHA'), ('Olason',4,'GHA'), ('Segdi',10,'GHA'),
('Segson',1,'GHA'), ('Tunka',5,'GHA'), ('Tunmi',5,'GHA'), ('Ugoka',3,'GHA'), ('Ugola',2,'GHA'),
('Yawma',10,'GHA');
INSERT INTO last_names VALUES
('Adah','GHA'), ('Adyemi','GHA'), ('Akoko','GHA'), ('Ansu','GHA'), ('Asu','GHA'), ('Bankwo','GHA'),
('Boankwo','GHA'), ('Ezu','GHA'), ('Ibah','GHA'), ('Ibenkwo','GHA'), ('Mensko','GHA'), ('Mensnkwo','GHA'),
('Nwafor','GHA'), ('Olafor','GHA'), ('Olawole','GHA'), ('Olyemi','GHA');
-- GIB
INSERT INTO first_names VALUES
('Colell',4,'GIB'), ('Coley',10,'GIB'), ('Colon',3,'GIB'), ('Darick',3,'GIB'), ('Darton',8,'GIB'),
('Derick',3,'GIB'), ('Dexett',3,'GIB'), ('Dexick',5,'GIB'), ('Finard',6,'GIB'), ('Halick',1,'GIB'),
('Jarie',1,'GIB'), ('Kevan',8,'GIB'), ('Kevick',3,'GIB'), ('Lorard',10,'GIB'), ('Rodie',6,'GIB'),
('Shelie',3,'GIB');
INSERT INTO last_names VALUES
('Ashwell','GIB'), ('Burley','GIB'), ('Burwood','GIB'), ('Cromworth','GIB'), ('Fairton','GIB'),
('Fenwood','GIB'), ('Halson','GIB'), ('Hockford','GIB'), ('Hockwood','GIB'), ('Kersfield','GIB'),
('Kersham','GIB'), ('Kerston','GIB'), ('Langford','GIB'), ('Sherby','GIB'), ('Whitley','GIB'),
('Whiton','GIB');
-- GRE
INSERT INTO first_names VALUES
('Alas',3,'GRE'), ('Alis',3,'GRE'), ('Alon',5,'GRE'), ('Chios',8,'GRE'), ('Chis',8,'GRE'), ('Ilikos',10,'GRE'),
('Mion',2,'GRE'), ('Sotos',4,'GRE'), ('Spar',5,'GRE'), ('Spis',3,'GRE'), ('Spos',2,'GRE'), ('Stikos',8,'GRE'),
('Thas',8,'GRE'), ('Vason',4,'GRE'), ('Yanikos',5,'GRE'), ('Yanon',3,'GRE');
INSERT INTO last_names VALUES
('Antakis','GRE'), ('Dimas','GRE'), ('Georakis','GRE'), ('Karas','GRE'), ('Karidis','GRE'), ('Konatos','GRE'),
('Kosas','GRE'), ('Lamatos','GRE'), ('Mavellis','GRE'), ('Mavou','GRE'), ('Tsellis','GRE'), ('Tsidis','GRE'),
('Vlas','GRE'), ('Vlides','GRE'), ('Zeras','GRE'), ('Zeridis','GRE');
-- GUA
INSERT INTO first_names VALUES
('Carán',3,'GUA'), ('Danuel',2,'GUA'), ('Estuel',4,'GUA'), ('Ferito',6,'GUA'), ('Hugo',4,'GUA'),
('Ignesto',3,'GUA'), ('Javio',1,'GUA'), ('Javon',8,'GUA'), ('Luon',10,'GUA'), ('Maron',3,'GUA'),
('Pabio',2,'GUA'), ('Pabán',1,'GUA'), ('Ramuel',8,'GUA'), ('Ramán',8,'GUA'), ('Tomesto',2,'GUA'),
('Vico',4,'GUA');
INSERT INTO last_names VALUES
('Alvola','GUA'), ('Domales','GUA'), ('Escez','GUA'), ('Fernado','GUA'), ('Fernano','GUA'), ('Herrez','GUA'),
('Ibez','GUA'), ('Ibola','GUA'), ('Mendola','GUA'), ('Ortano','GUA'), ('Ortero','GUA'), ('Santera','GUA'),
('Torado','GUA'), ('Torera','GUA'), ('Valdales','GUA'), ('Valdiel','GUA');
-- HAI
INSERT INTO first_names VALUES
('Gilane',2,'HAI'), ('Guilane',10,'HAI'), ('Julard',3,'HAI'), ('Loin',10,'HAI'), ('Matard',2,'HAI'),
('Matien',4,'HAI'), ('Natard',8,'HAI'), ('Olent',5,'HAI'), ('Pascane',5,'HAI'), ('Pascoît',10,'HAI'),
('Pascès',2,'HAI'), ('Roment',3,'HAI'), ('Sylane',2,'HAI'), ('Thibane',10,'HAI'), ('Yanin',2,'HAI'),
('Yanric',1,'HAI');
INSERT INTO last_names VALUES
('Blelle','HAI'), ('Collac','HAI'), ('Faeau','HAI'), ('Girac','HAI'), ('Lamier','HAI'), ('Lamin','HAI'),
('Lanand','HAI'), ('Lanon','HAI'), ('Lefier','HAI'), ('Morard','HAI'), ('Morault','HAI'), ('Morot','HAI'),
('Roac','HAI'), ('Roand','HAI'), ('Tessier','HAI'), ('Theau','HAI');
-- HKG
INSERT INTO first_names VALUES
('Chenhua',2,'HKG'), ('Chenjie',4,'HKG'), ('Hayu',4,'HKG'), ('Jianfei',8,'HKG'), ('Junhua',10,'HKG'),
('Junjie',5,'HKG'), ('Junlong',5,'HKG'), ('Kaiming',2,'HKG'), ('Leifei',6,'HKG'), ('Leiming',10,'HKG'),
('Mingyu',6,'HKG'), ('Taohua',3,'HKG'), ('Taojie',8,'HKG'), ('Yihua',2,'HKG'), ('Zhijie',5,'HKG'),
('Zhilong',2,'HKG');
INSERT INTO last_names VALUES
('Cao','HKG'), ('Chen','HKG'), ('Deng','HKG'), ('Feng','HKG'), ('Gao','HKG'), ('Han','HKG'), ('Huang','HKG'),
('Lu','HKG'), ('Sun','HKG'), ('Tang','HKG'), ('Wu','HKG'), ('Xiao','HKG'), ('Yao','HKG'), ('Zhao','HKG'),
('Zheng','HKG'), ('Zhou','HKG');
-- HON
INSERT INTO first_names VALUES
('Carardo',10,'HON'), ('Caro',5,'HON'), ('Danuel',5,'HON'), ('Danán',2,'HON'), ('Edardo',8,'HON'),
('Edito',8,'HON'), ('Feruel',5,'HON'), ('Hugán',10,'HON'), ('Ignino',6,'HON'), ('Luon',6,'HON'),
('Nicito',5,'HON'), ('Ramesto',3,'HON'), ('Rodo',1,'HON'), ('Tomuel',5,'HON'), ('Vicel',4,'HON'),
('Vicon',4,'HON');
INSERT INTO last_names VALUES
('Benales','HON'), ('Benez','HON'), ('Cabales','HON'), ('Cabola','HON'), ('Escez','HON'), ('Ferniel','HON'),
('Garriel','HON'), ('Herrez','HON'), ('Mendera','HON'), ('Navales','HON'), ('Pardano','HON'),
('Quirola','HON'), ('Santola','HON'), ('Torero','HON'), ('Valdera','HON'), ('Valdero','HON');
-- HUN
INSERT INTO first_names VALUES
('Antott',3,'HUN'), ('Csám',1,'HUN'), ('Domor',1,'HUN'), ('Domti',1,'HUN'), ('Dánián',5,'HUN'),
('Dánázs',5,'HUN'), ('Gergián',6,'HUN'), ('Istázs',4,'HUN'), ('Krisott',3,'HUN'), ('Mikor',3,'HUN'),
('Mikott',2,'HUN'), ('Norti',5,'HUN'), ('Péti',8,'HUN'), ('Szilián',8,'HUN'), ('Zolián',1,'HUN'),
('Ádó',10,'HUN');
INSERT INTO last_names VALUES
('Balács','HUN'), ('Csács','HUN'), ('Faró','HUN'), ('Horács','HUN'), ('Kerai','HUN'), ('Lakes','HUN'),
('Lakázs','HUN'), ('Molényi','HUN'), ('Nagázs','HUN'), ('Papes','HUN'), ('Szos','HUN'), ('Százs','HUN'),
('Tótos','HUN'), ('Varács','HUN'), ('Vérai','HUN'), ('Véros','HUN');
-- IDN
INSERT INTO first_names VALUES
('Arizan',3,'IDN'), ('Dani',8,'IDN'), ('Fauman',8,'IDN'), ('Firad',6,'IDN'), ('Firo',3,'IDN'),
('Firul',5,'IDN'), ('Han',4,'IDN'), ('Henzan',4,'IDN'), ('Irfan',3,'IDN'), ('Rahad',8,'IDN'), ('Ridi',3,'IDN'),
('Syul',3,'IDN'), ('Wahman',3,'IDN'), ('Zulan',2,'IDN'), ('Zulo',6,'IDN'), ('Zulzan',2,'IDN');
INSERT INTO last_names VALUES
('Abdatmo','IDN'), ('Gundi','IDN'), ('Gunuddin','IDN'), ('Hamawan','IDN'), ('Hamuddin','IDN'), ('Kura','IDN'),
('Masra','IDN'), ('Masuddin','IDN'), ('Putdi','IDN'), ('Rahman','IDN'), ('Rahroho','IDN'), ('Sapman','IDN'),
('Setkir','IDN'), ('Setroho','IDN'), ('Surdi','IDN'), ('Yusuddin','IDN');
-- IND
INSERT INTO first_names VALUES
('Anideep',5,'IND'), ('Arjay',6,'IND'), ('Gurpreet',4,'IND'), ('Gurun',1,'IND'), ('Harak',5,'IND'),
('Jeevun',3,'IND'), ('Kisay',5,'IND'), ('Manesh',3,'IND'), ('Pran',6,'IND'), ('Prapreet',10,'IND'),
('Rahun',1,'IND'), ('Sandeep',3,'IND'), ('Surdeep',6,'IND'), ('Vijak',10,'IND'), ('Vijdeep',1,'IND'),
('Vijun',6,'IND');
INSERT INTO last_names VALUES
('Bhagh','IND'), ('Bhar','IND'), ('Chandra','IND'), ('Desta','IND'), ('Dutal','IND'), ('Gilndra','IND'),
('Josar','IND'), ('Jostt','IND'), ('Kapgh','IND'), ('Khadhu','IND'), ('Khandra','IND'), ('Naigh','IND'),
('Patt','IND'), ('Shandra','IND'), ('Veral','IND'), ('Verur','IND');
-- IRL
INSERT INTO first_names VALUES
('Coragh',6,'IRL'), ('Corin',10,'IRL'), ('Decal',1,'IRL'), ('Decan',3,'IRL'), ('Fiamac',3,'IRL'),
('Fian',8,'IRL'), ('Kearagh',4,'IRL'), ('Liamac',2,'IRL'), ('Nian',5,'IRL'), ('Oismac',5,'IRL'),
('Padrig',6,'IRL'), ('Ronan',5,'IRL'), ('Ronin',4,'IRL'), ('Ronran',1,'IRL'), ('Sean',3,'IRL'),
('Tadmac',10,'IRL');
INSERT INTO last_names VALUES
('Byranagh','IRL'), ('Byrphy','IRL'), ('Doughphy','IRL'), ('Fitznell','IRL'), ('Fitznn','IRL'),
('Galerty','IRL'), ('Kavary','IRL'), ('Kavnell','IRL'), ('Keonn','IRL'), ('Macahan','IRL'), ('Macen','IRL'),
('Muren','IRL'), ('O''Brine','IRL'), ('Quinn','IRL'), ('Sheeherty','IRL'), ('Sheehnell','IRL');
-- IRN
INSERT INTO first_names VALUES
('Almid',6,'IRN'), ('Fadi',3,'IRN'), ('Hamid',3,'IRN'), ('Hamim',2,'IRN'), ('Hamrooz',3,'IRN'),
('Hamyush',4,'IRN'), ('Hayush',10,'IRN'), ('Masash',5,'IRN'), ('Masrooz',3,'IRN'), ('Masyush',10,'IRN'),
('Mehim',4,'IRN'), ('Omdi',2,'IRN'), ('Radi',6,'IRN'), ('Ramid',3,'IRN'), ('Rayush',2,'IRN'),
('Sajrooz',8,'IRN');
INSERT INTO last_names VALUES
('Ahi','IRN'), ('Anseri','IRN'), ('Ebrnejad','IRN'), ('Ghorollahi','IRN'), ('Haqeri','IRN'), ('Haqmadi','IRN'),
('Jalari','IRN'), ('Jalmadi','IRN'), ('Karnejad','IRN'), ('Morani','IRN'), ('Mornejad','IRN'),
('Nourari','IRN'), ('Sadani','IRN'), ('Sadpour','IRN'), ('Taveri','IRN'), ('Tavnejad','IRN');
-- IRQ
INSERT INTO first_names VALUES
('Abdulla',8,'IRQ'), ('Abhamed',3,'IRQ'), ('Khahamed',1,'IRQ'), ('Muber',2,'IRQ'), ('Naser',4,'IRQ'),
('Omar',10,'IRQ'), ('Ramad',3,'IRQ'), ('Salid',1,'IRQ'), ('Sar',10,'IRQ'), ('Sassan',4,'IRQ'),
('Tamad',5,'IRQ'), ('Tassan',2,'IRQ'), ('Wasal',4,'IRQ'), ('Yassan',5,'IRQ'), ('Zilid',3,'IRQ'),
('Ziser',5,'IRQ');
INSERT INTO last_names VALUES
('Al-Bani','IRQ'), ('Al-Bara','IRQ'), ('Al-Bari','IRQ'), ('Al-Bir','IRQ'), ('Al-Dosari','IRQ'),
('Al-Fani','IRQ'), ('Al-Hamadi','IRQ'), ('Al-Hamari','IRQ'), ('Al-Maradi','IRQ'), ('Al-Otah','IRQ'),
('Al-Otra','IRQ'), ('Al-Qahani','IRQ'), ('Al-Qahra','IRQ'), ('Al-Rah','IRQ'), ('Al-Rari','IRQ'),
('Al-Zahir','IRQ');
-- ISL
INSERT INTO first_names VALUES
('Argeir',5,'ISL'), ('Ari',3,'ISL'), ('Birkgeir',3,'ISL'), ('Birksteinn',5,'ISL'), ('Einur',1,'ISL'),
('Halar',8,'ISL'), ('Halgeir',3,'ISL'), ('Jóni',4,'ISL'), ('Krar',8,'ISL'), ('Krigeir',5,'ISL'),
('Rúni',3,'ISL'), ('Rúnmundur',4,'ISL'), ('Stefir',4,'ISL'), ('Vili',2,'ISL'), ('Ólur',3,'ISL'),
('Þórar',4,'ISL');
INSERT INTO last_names VALUES
('Arnsson','ISL'), ('Eggsson','ISL'), ('Eggursson','ISL'), ('Ingvsson','ISL'), ('Ingvursson','ISL'),
('Jónsarsson','ISL'), ('Jónsursson','ISL'), ('Rúnursson','ISL'), ('Stefarsson','ISL'), ('Stefursson','ISL'),
('Vilarsson','ISL'), ('Vilsson','ISL'), ('Ásson','ISL'), ('Ólafsson','ISL'), ('Þórsarsson','ISL'),
('Þórsursson','ISL');
-- ISR
INSERT INTO first_names VALUES
('Benan',3,'ISR'), ('Dorar',3,'ISR'), ('Eri',6,'ISR'), ('Galon',3,'ISR'), ('Iti',2,'ISR'), ('Livi',5,'ISR'),
('Maton',4,'ISR'), ('Niron',8,'ISR'), ('Oham',5,'ISR'), ('Omrar',5,'ISR'), ('Ram',10,'ISR'), ('Ronan',5,'ISR'),
('Shlon',6,'ISR'), ('Yosi',1,'ISR'), ('Yosir',3,'ISR'), ('Zeiv',1,'ISR');
INSERT INTO last_names VALUES
('Beon','ISR'), ('Beur','ISR'), ('Dahan','ISR'), ('Golur','ISR'), ('Haran','ISR'), ('Harari','ISR'),
('Harovich','ISR'), ('Katberg','ISR'), ('Katon','ISR'), ('Katovich','ISR'), ('Klaberg','ISR'), ('Level','ISR'),
('Peran','ISR'), ('Shaberg','ISR'), ('Tzon','ISR'), ('Zian','ISR');
-- ITA
INSERT INTO first_names VALUES
('Aleo',5,'ITA'), ('Alino',10,'ITA'), ('Angone',4,'ITA'), ('Caro',3,'ITA'), ('Davello',10,'ITA'),
('Davo',3,'ITA'), ('Davone',2,'ITA'), ('Faberto',10,'ITA'), ('Fabo',1,'ITA'), ('Filerto',5,'ITA'),
('Giacone',2,'ITA'), ('Giorerto',5,'ITA'), ('Lorandro',3,'ITA'), ('Lorano',6,'ITA'), ('Lucandro',5,'ITA'),
('Luciele',5,'ITA'), ('Mareo',2,'ITA'), ('Marino',6,'ITA'), ('Nicone',6,'ITA'), ('Paio',10,'ITA'),
('Salandro',5,'ITA'), ('Salio',4,'ITA'), ('Tomandro',3,'ITA'), ('Tomerto',3,'ITA'), ('Tomino',6,'ITA'),
('Vinerto',1,'ITA'), ('Vinino',1,'ITA'), ('Vino',8,'ITA');
INSERT INTO last_names VALUES
('Belari','ITA'), ('Belucci','ITA'), ('Bonato','ITA'), ('Bonelli','ITA'), ('Bonello','ITA'), ('Bonetti','ITA'),
('Capone','ITA'), ('Colone','ITA'), ('Coloni','ITA'), ('Colucci','ITA'), ('Corelli','ITA'), ('Coresi','ITA'),
('Corini','ITA'), ('Corone','ITA'), ('Espari','ITA'), ('Ferrucci','ITA'), ('Grello','ITA'), ('Grucci','ITA'),
('Lomari','ITA'), ('Lomelli','ITA'), ('Nerato','ITA'), ('Nerini','ITA'), ('Nerucci','ITA'), ('Pellone','ITA'),
('Pelloni','ITA'), ('Pellucci','ITA'), ('Rossari','ITA'), ('Santello','ITA'), ('Tenelli','ITA'),
('Tenini','ITA'), ('Tenone','ITA'), ('Vitucci','ITA');
-- JAM
INSERT INTO first_names VALUES
('Brenan',1,'JAM'), ('Brick',1,'JAM'), ('Calard',5,'JAM'), ('Finard',8,'JAM'), ('Finie',3,'JAM'),
('Jarard',1,'JAM'), ('Jarell',2,'JAM'), ('Jarett',1,'JAM'), ('Kevon',3,'JAM'), ('Lorard',5,'JAM'),
('Lorey',3,'JAM'), ('Shelan',3,'JAM'), ('Shelett',10,'JAM'), ('Trard',5,'JAM'), ('Tron',8,'JAM'),
('Wesie',4,'JAM');
INSERT INTO last_names VALUES
('Baiham','JAM'), ('Campean','JAM'), ('Campeph','JAM'), ('Campis','JAM'), ('Campuels','JAM'), ('Davham','JAM'),
('Frell','JAM'), ('Joseph','JAM'), ('Joswn','JAM'), ('Ricis','JAM'), ('Sambell','JAM'), ('Samean','JAM'),
('Samuels','JAM'), ('Thomham','JAM'), ('Wilell','JAM'), ('Wilwn','JAM');
-- JOR
INSERT INTO first_names VALUES
('Baeed',1,'JOR'), ('Faber',5,'JOR'), ('Fahamed',3,'JOR'), ('Famad',3,'JOR'), ('Fassan',5,'JOR'),
('Khadulla',5,'JOR'), ('Moim',3,'JOR'), ('Naber',10,'JOR'), ('Omim',3,'JOR'), ('Raeed',10,'JOR'),
('Wadulla',5,'JOR'), ('Waeed',8,'JOR'), ('Wasal',1,'JOR'), ('Waser',5,'JOR'), ('Yadulla',4,'JOR'),
('Ziber',5,'JOR');
INSERT INTO last_names VALUES
('Al-Bib','JOR'), ('Al-Hami','JOR'), ('Al-Hamra','JOR'), ('Al-Jabani','JOR'), ('Al-Jabi','JOR'),
('Al-Kadi','JOR'), ('Al-Nah','JOR'), ('Al-Nir','JOR'), ('Al-Otari','JOR'), ('Al-Qahah','JOR'),
('Al-Rani','JOR'), ('Al-Rib','JOR'), ('Al-Sah','JOR'), ('Al-Shahib','JOR'), ('Al-Sir','JOR'),
('Al-Zahi','JOR');
-- JPN
INSERT INTO first_names VALUES
('Daisuke',3,'JPN'), ('Hidehei',2,'JPN'), ('Hidema',8,'JPN'), ('Hidesuke',2,'JPN'), ('Hideto',5,'JPN'),
('Junhei',1,'JPN'), ('Junsuke',5,'JPN'), ('Kahei',1,'JPN'), ('Kaji',1,'JPN'), ('Kazuji',10,'JPN'),
('Kazuma',1,'JPN'), ('Keiji',5,'JPN'), ('Kenhei',6,'JPN'), ('Kenma',3,'JPN'), ('Naya',6,'JPN'),
('Ryohei',1,'JPN'), ('Shinta',6,'JPN'), ('Shosuke',10,'JPN'), ('Shota',3,'JPN'), ('Shoto',5,'JPN'),
('Shya',3,'JPN'), ('Soto',6,'JPN'), ('Takuma',3,'JPN'), ('Toshiji',3,'JPN'), ('Yoshima',8,'JPN'),
('Yuki',3,'JPN'), ('Yuma',3,'JPN'), ('Yuto',2,'JPN');
INSERT INTO last_names VALUES
('Aoki','JPN'), ('Aomoto','JPN'), ('Aomura','JPN'), ('Aono','JPN'), ('Fujimura','JPN'), ('Hasehara','JPN'),
('Hasyama','JPN'), ('Hirahara','JPN'), ('Hirakawa','JPN'), ('Hirano','JPN'), ('Kaneda','JPN'),
('Kaneki','JPN'), ('Kanemoto','JPN'), ('Kikuhara','JPN'), ('Kikuki','JPN'), ('Konokawa','JPN'),
('Kurohara','JPN'), ('Maemoto','JPN'), ('Morihara','JPN'), ('Nakahara','JPN'), ('Nakano','JPN'),
('Ogida','JPN'), ('Sasada','JPN'), ('Sasakawa','JPN'), ('Sasamoto','JPN'), ('Suzuhara','JPN'),
('Suzukawa','JPN'), ('Suzumoto','JPN'), ('Suzyama','JPN'), ('Uemura','JPN'), ('Ueno','JPN'), ('Watano','JPN');
-- KAZ
INSERT INTO first_names VALUES
('Askbek',5,'KAZ'), ('Azir',5,'KAZ'), ('Babek',5,'KAZ'), ('Bair',3,'KAZ'), ('Bekamat',4,'KAZ'),
('Bekshod',5,'KAZ'), ('Dilur',3,'KAZ'), ('Faur',5,'KAZ'), ('Ilhamat',3,'KAZ'), ('Jat',6,'KAZ'),
('Kamat',6,'KAZ'), ('Ruszhan',3,'KAZ'), ('Sherir',1,'KAZ'), ('Temur',3,'KAZ'), ('Ulzhan',2,'KAZ'),
('Zhanamat',4,'KAZ');
INSERT INTO last_names VALUES
('Abekov','KAZ'), ('Ahev','KAZ'), ('Ahuly','KAZ'), ('Bekov','KAZ'), ('Dzhuly','KAZ'), ('Ismov','KAZ'),
('Ismurodov','KAZ'), ('Karmurodov','KAZ'), ('Kholev','KAZ'), ('Miraliev','KAZ'), ('Miruly','KAZ'),
('Nuruly','KAZ'), ('Rasov','KAZ'), ('Ustaliev','KAZ'), ('Yusuly','KAZ'), ('Zhakbekov','KAZ');
-- KEN
INSERT INTO first_names VALUES
('Bandu',1,'KEN'), ('Baraka',8,'KEN'), ('Bari',5,'KEN'), ('Bawa',10,'KEN'), ('Choraka',3,'KEN'),
('Chowa',5,'KEN'), ('Chozi',2,'KEN'), ('Dari',1,'KEN'), ('Geraka',5,'KEN'), ('Jazi',3,'KEN'),
('Kengi',3,'KEN'), ('Kimbo',3,'KEN'), ('Miraka',3,'KEN'), ('Mombo',4,'KEN'), ('Moraka',5,'KEN'),
('Mori',5,'KEN');
INSERT INTO last_names VALUES
('Chende','KEN'), ('Chombe','KEN'), ('Kala','KEN'), ('Kaombe','KEN'), ('Kimbe','KEN'), ('Kiombe','KEN'),
('Luanja','KEN'), ('Lumbe','KEN'), ('Mbombe','KEN'), ('Mumbe','KEN'), ('Odhala','KEN'), ('Otiengo','KEN'),
('Shango','KEN'), ('Shanja','KEN'), ('Wala','KEN'), ('Zuira','KEN');
-- KGZ
INSERT INTO first_names VALUES
('Azhan',2,'KGZ'), ('Bamat',6,'KGZ'), ('Ilhshod',5,'KGZ'), ('Jaur',5,'KGZ'), ('Kaizhan',5,'KGZ'),
('Nuramat',4,'KGZ'), ('Rusbek',1,'KGZ'), ('Ruslan',5,'KGZ'), ('Saramat',2,'KGZ'), ('Sherlan',5,'KGZ'),
('Timat',6,'KGZ'), ('Timlan',10,'KGZ'), ('Timzhan',3,'KGZ'), ('Ulan',4,'KGZ'), ('Ulir',3,'KGZ'),
('Zhanbek',5,'KGZ');
INSERT INTO last_names VALUES
('Abekov','KGZ'), ('Abov','KGZ'), ('Ahev','KGZ'), ('Dzhmurodov','KGZ'), ('Karov','KGZ'), ('Karuly','KGZ'),
('Kholbekov','KGZ'), ('Kholev','KGZ'), ('Kholmurodov','KGZ'), ('Nurov','KGZ'), ('Sadbekov','KGZ'),
('Sadmurodov','KGZ'), ('Sadov','KGZ'), ('Tashbekov','KGZ'), ('Yusmurodov','KGZ'), ('Zhakev','KGZ');
-- KOR
INSERT INTO first_names VALUES
('Dong-su',3,'KOR'), ('Dong-woo',8,'KOR'), ('Ho-hoon',4,'KOR'), ('Ho-su',5,'KOR'), ('Ho-woo',4,'KOR'),
('Hyun-won',5,'KOR'), ('Jae-ho',6,'KOR'), ('Jae-jun',2,'KOR'), ('Ji-hyun',8,'KOR'), ('Jun-ho',6,'KOR'),
('Jun-jin',4,'KOR'), ('Kyung-gyu',4,'KOR'), ('Min-hyun',4,'KOR'), ('Min-jun',10,'KOR'), ('Min-woo',4,'KOR'),
('Sang-jin',10,'KOR'), ('Seung-jun',4,'KOR'), ('Seung-won',3,'KOR'), ('Seung-woo',3,'KOR'), ('Tae-ho',5,'KOR'),
('Woo-gyu',10,'KOR'), ('Woo-jin',1,'KOR'), ('Woo-jun',10,'KOR'), ('Woo-su',5,'KOR'), ('Yeon-hyun',5,'KOR'),
('Young-hoon',1,'KOR'), ('Young-jin',6,'KOR'), ('Young-woo',5,'KOR');
INSERT INTO last_names VALUES
('Baek','KOR'), ('Cha','KOR'), ('Do','KOR'), ('Gyeon','KOR'), ('Ha','KOR'), ('Hwang','KOR'), ('Im','KOR'),
('Jeong','KOR'), ('Ju','KOR'), ('Kang','KOR'), ('Mun','KOR'), ('Nam','KOR'), ('Ok','KOR'), ('Pyo','KOR'),
('Ryu','KOR'), ('Seo','KOR'), ('Tak','KOR'), ('Won','KOR'), ('Yang','KOR'), ('Yeom','KOR');
-- KSA
INSERT INTO first_names VALUES
('Ablid',8,'KSA'), ('Ahim',2,'KSA'), ('Basal',5,'KSA'), ('Basim',5,'KSA'), ('Fadulla',8,'KSA'),
('Faim',3,'KSA'), ('Faser',2,'KSA'), ('Haber',1,'KSA'), ('Jasal',4,'KSA'), ('Khaber',3,'KSA'),
('Khasal',5,'KSA'), ('Moeed',3,'KSA'), ('Molid',4,'KSA'), ('Mulid',10,'KSA'), ('Naber',10,'KSA'),
('Nadulla',6,'KSA'), ('Nar',5,'KSA'), ('Omad',1,'KSA'), ('Raber',5,'KSA'), ('Raim',6,'KSA'), ('Rar',10,'KSA'),
('Saeed',3,'KSA'), ('Saim',8,'KSA'), ('Saser',4,'KSA'), ('Waeed',6,'KSA'), ('Yalid',10,'KSA'),
('Zidulla',3,'KSA'), ('Zihamed',3,'KSA');
INSERT INTO last_names VALUES
('Al-Bah','KSA'), ('Al-Bir','KSA'), ('Al-Dosani','KSA'), ('Al-Dosari','KSA'), ('Al-Dosra','KSA'),
('Al-Fari','KSA'), ('Al-Fi','KSA'), ('Al-Hamah','KSA'), ('Al-Hamari','KSA'), ('Al-Hamib','KSA'),
('Al-Jabani','KSA'), ('Al-Jabari','KSA'), ('Al-Kara','KSA'), ('Al-Maradi','KSA'), ('Al-Mutari','KSA'),
('Al-Muti','KSA'), ('Al-Mutir','KSA'), ('Al-Nah','KSA'), ('Al-Nani','KSA'), ('Al-Nari','KSA'),
('Al-Nir','KSA'), ('Al-Otari','KSA'), ('Al-Oti','KSA'), ('Al-Qahari','KSA'), ('Al-Qahib','KSA'),
('Al-Qahir','KSA'), ('Al-Qahra','KSA'), ('Al-Rah','KSA'), ('Al-Sadi','KSA'), ('Al-Sah','KSA'),
('Al-Shahib','KSA'), ('Al-Zahani','KSA');
-- KUW
INSERT INTO first_names VALUES
('Abser',6,'KUW'), ('Bahamed',8,'KUW'), ('Baser',4,'KUW'), ('Halid',2,'KUW'), ('Har',3,'KUW'),
('Khamad',2,'KUW'), ('Musal',1,'KUW'), ('Muser',5,'KUW'), ('Omeed',10,'KUW'), ('Ramad',5,'KUW'),
('Saeed',1,'KUW'), ('Saim',4,'KUW'), ('Saser',3,'KUW'), ('Waim',5,'KUW'), ('Yassan',3,'KUW'),
('Zisal',2,'KUW');
INSERT INTO last_names VALUES
('Al-Bib','KUW'), ('Al-Fah','KUW'), ('Al-Fara','KUW'), ('Al-Fib','KUW'), ('Al-Hamah','KUW'), ('Al-Kah','KUW'),
('Al-Maradi','KUW'), ('Al-Mari','KUW'), ('Al-Marib','KUW'), ('Al-Mutra','KUW'), ('Al-Otir','KUW'),
('Al-Qahi','KUW'), ('Al-Rari','KUW'), ('Al-Rir','KUW'), ('Al-Shahra','KUW'), ('Al-Zahib','KUW');
-- LBY
INSERT INTO first_names VALUES
('Amel',2,'LBY'), ('Amin',8,'LBY'), ('Amine',5,'LBY'), ('Amir',2,'LBY'), ('Djamel',8,'LBY'),
('Ismid',10,'LBY'), ('Ismine',5,'LBY'), ('Mahim',4,'LBY'), ('Mahssef',3,'LBY'), ('Moid',8,'LBY'),
('Moudelkader',3,'LBY'), ('Rachine',3,'LBY'), ('Salal',4,'LBY'), ('Salir',5,'LBY'), ('Salssef',4,'LBY'),
('Sofad',3,'LBY');
INSERT INTO last_names VALUES
('Belami','LBY'), ('Benami','LBY'), ('Benedine','LBY'), ('Boaid','LBY'), ('Brakri','LBY'), ('Chali','LBY'),
('Chkri','LBY'), ('Djali','LBY'), ('Hadjali','LBY'), ('Hamira','LBY'), ('Mesali','LBY'), ('Mohali','LBY'),
('Mohouf','LBY'), ('Slami','LBY'), ('Slira','LBY'), ('Zerkri','LBY');
-- LIB
INSERT INTO first_names VALUES
('Abeed',6,'LIB'), ('Bahamed',4,'LIB'), ('Baser',5,'LIB'), ('Fahamed',5,'LIB'), ('Faim',8,'LIB'),
('Hahamed',6,'LIB'), ('Moser',10,'LIB'), ('Mudulla',2,'LIB'), ('Omdulla',6,'LIB'), ('Omim',5,'LIB'),
('Rahamed',4,'LIB'), ('Taim',3,'LIB'), ('Tasal',4,'LIB'), ('Waber',5,'LIB'), ('Yar',10,'LIB'),
('Zilid',10,'LIB');
INSERT INTO last_names VALUES
('Al-Bi','LIB'), ('Al-Bib','LIB'), ('Al-Fadi','LIB'), ('Al-Fara','LIB'), ('Al-Jabir','LIB'), ('Al-Kir','LIB'),
('Al-Marib','LIB'), ('Al-Nani','LIB'), ('Al-Nib','LIB'), ('Al-Qahadi','LIB'), ('Al-Rah','LIB'),
('Al-Rari','LIB'), ('Al-Ri','LIB'), ('Al-Sah','LIB'), ('Al-Sani','LIB'), ('Al-Sir','LIB');
-- LIE
INSERT INTO first_names VALUES
('Bernas',3,'LIE'), ('Falas',6,'LIE'), ('Falert',3,'LIE'), ('Hannmann',8,'LIE'), ('Juas',1,'LIE'),
('Juhard',3,'LIE'), ('Karmann',5,'LIE'), ('Karus',5,'LIE'), ('Klas',2,'LIE'), ('Lud',5,'LIE'),
('Luhard',5,'LIE'), ('Stefhard',5,'LIE'), ('Stefian',5,'LIE'), ('Uwd',1,'LIE'), ('Wolas',4,'LIE'),
('Wold',3,'LIE');
INSERT INTO last_names VALUES
('Baubach','LIE'), ('Bauke','LIE'), ('Engke','LIE'), ('Haberg','LIE'), ('Hamann','LIE'), ('Harter','LIE'),
('Kraner','LIE'), ('Richel','LIE'), ('Schnehoff','LIE'), ('Stoner','LIE'), ('Voer','LIE'), ('Wiebach','LIE'),
('Wiemann','LIE'), ('Wiener','LIE'), ('Zimhoff','LIE'), ('Zimler','LIE');
-- LTU
INSERT INTO first_names VALUES
('Altas',3,'LTU'), ('Aras',5,'LTU'), ('Artas',4,'LTU'), ('Dartas',8,'LTU'), ('Edus',5,'LTU'),
('Ginris',5,'LTU'), ('Ilus',3,'LTU'), ('Jous',2,'LTU'), ('Manis',4,'LTU'), ('Manius',4,'LTU'),
('Maris',5,'LTU'), ('Mindus',1,'LTU'), ('Tadas',2,'LTU'), ('Valas',1,'LTU'), ('Vytdas',3,'LTU'),
('Vytris',6,'LTU');
INSERT INTO last_names VALUES
('Balens','LTU'), ('Berovs','LTU'), ('Grauskas','LTU'), ('Kalauskas','LTU'), ('Kaliņš','LTU'),
('Krauskas','LTU'), ('Kunovs','LTU'), ('Liepaitis','LTU'), ('Mikulis','LTU'), ('Petaitis','LTU'),
('Rimulis','LTU'), ('Rimėnas','LTU'), ('Stanauskas','LTU'), ('Urbaitis','LTU'), ('Zaraitis','LTU'),
('Žukovs','LTU');
-- LUX
INSERT INTO first_names VALUES
('Adain',3,'LUX'), ('Adard',1,'LUX'), ('Clent',2,'LUX'), ('Etard',5,'LUX'), ('Flane',1,'LUX'),
('Flent',10,'LUX'), ('Flin',8,'LUX'), ('Gilent',4,'LUX'), ('Guilard',1,'LUX'), ('Julien',1,'LUX'),
('Julès',1,'LUX'), ('Loain',2,'LUX'), ('Matien',8,'LUX'), ('Olès',8,'LUX'), ('Thibas',3,'LUX'),
('Thibin',6,'LUX');
INSERT INTO last_names VALUES
('Bland','LUX'), ('Bleau','LUX'), ('Boeau','LUX'), ('Boier','LUX'), ('Chac','LUX'), ('Chard','LUX'),
('Girand','LUX'), ('Lanault','LUX'), ('Lefac','LUX'), ('Lefelle','LUX'), ('Lefot','LUX'), ('Morand','LUX'),
('Pelon','LUX'), ('Tessand','LUX'), ('Tesselle','LUX'), ('Tessot','LUX');
-- LVA
INSERT INTO first_names VALUES
('Alas',6,'LVA'), ('Aldas',6,'LVA'), ('Alris',6,'LVA'), ('Arars',10,'LVA'), ('Arus',10,'LVA'),
('Daris',5,'LVA'), ('Ilas',3,'LVA'), ('Jaus',8,'LVA'), ('Joris',5,'LVA'), ('Kesdas',5,'LVA'),
('Linus',3,'LVA'), ('Mindris',8,'LVA'), ('Raus',4,'LVA'), ('Sars',3,'LVA'), ('Valtas',4,'LVA'),
('Vytas',6,'LVA');
INSERT INTO last_names VALUES
('Balelis','LVA'), ('Bartauskas','LVA'), ('Bartėnas','LVA'), ('Berovs','LVA'), ('Grėnas','LVA'),
('Kalulis','LVA'), ('Kraitis','LVA'), ('Krens','LVA'), ('Kuniņš','LVA'), ('Kunovs','LVA'), ('Liepėnas','LVA'),
('Mikulis','LVA'), ('Ozėnas','LVA'), ('Rimaitis','LVA'), ('Urbauskas','LVA'), ('Vauskas','LVA');
-- MAR
INSERT INTO first_names VALUES
('Abssef',8,'MAR'), ('Bilad',5,'MAR'), ('Bilal',3,'MAR'), ('Bilmel',8,'MAR'), ('Djadelkader',5,'MAR'),
('Djin',2,'MAR'), ('Djir',3,'MAR'), ('Hakim',5,'MAR'), ('Hakir',5,'MAR'), ('Ismad',3,'MAR'),
('Ismine',5,'MAR'), ('Karim',3,'MAR'), ('Karin',3,'MAR'), ('Nabine',6,'MAR'), ('Rachine',5,'MAR'),
('Riad',5,'MAR'), ('Rin',4,'MAR'), ('Salid',8,'MAR'), ('Salin',5,'MAR'), ('Sofdelkader',3,'MAR'),
('Sofine',10,'MAR'), ('Sofmel',5,'MAR'), ('Tahal',10,'MAR'), ('Yacim',10,'MAR'), ('Yacin',3,'MAR'),
('Yacssef',2,'MAR'), ('Youmel',10,'MAR'), ('Youssef',10,'MAR');
INSERT INTO last_names VALUES
('Belami','MAR'), ('Belani','MAR'), ('Belouf','MAR'), ('Benani','MAR'), ('Benoudi','MAR'), ('Boedine','MAR'),
('Boudi','MAR'), ('Boukri','MAR'), ('Bredine','MAR'), ('Chaid','MAR'), ('Djakri','MAR'), ('Djouf','MAR'),
('Hadjedine','MAR'), ('Hadjira','MAR'), ('Hadjouf','MAR'), ('Hamaid','MAR'), ('Hamoudi','MAR'),
('Khaid','MAR'), ('Khali','MAR'), ('Khami','MAR'), ('Khira','MAR'), ('Mesaid','MAR'), ('Mesedine','MAR'),
('Mesira','MAR'), ('Mohali','MAR'), ('Mohami','MAR'), ('Ouani','MAR'), ('Slani','MAR'), ('Sloudi','MAR'),
('Tami','MAR'), ('Taykri','MAR'), ('Zerira','MAR');
-- MAS
INSERT INTO first_names VALUES
('Budad',10,'MAS'), ('Dani',4,'MAS'), ('Fad',5,'MAS'), ('Firad',3,'MAS'), ('Hai',2,'MAS'), ('Haizan',5,'MAS'),
('Irfan',1,'MAS'), ('Irfi',3,'MAS'), ('Muhzan',3,'MAS'), ('Rahman',3,'MAS'), ('Rahzan',4,'MAS'),
('Ridman',10,'MAS'), ('Rido',6,'MAS'), ('Wahad',10,'MAS'), ('Yudan',3,'MAS'), ('Yudi',2,'MAS');
INSERT INTO last_names VALUES
('Abdroho','MAS'), ('Hidkir','MAS'), ('Isman','MAS'), ('Kurdi','MAS'), ('Masdi','MAS'), ('Nugra','MAS'),
('Nuguddin','MAS'), ('Praroho','MAS'), ('Rahroho','MAS'), ('Rahuddin','MAS'), ('Salman','MAS'),
('Salroho','MAS'), ('Sapkir','MAS'), ('Setra','MAS'), ('Setroho','MAS'), ('Suroho','MAS');
-- MDA
INSERT INTO first_names VALUES
('Adrai',3,'MDA'), ('Adran',8,'MDA'), ('Adrică',8,'MDA'), ('Alexan',1,'MDA'), ('Alexu',3,'MDA'),
('Bogan',6,'MDA'), ('Bogică',3,'MDA'), ('Catea',4,'MDA'), ('Doran',1,'MDA'), ('Dorian',3,'MDA'),
('Ionai',10,'MDA'), ('Ionel',1,'MDA'), ('Lain',4,'MDA'), ('Mihin',3,'MDA'), ('Radică',3,'MDA'),
('Tudin',1,'MDA');
INSERT INTO last_names VALUES
('Croiu','MDA'), ('Cru','MDA'), ('Cruță','MDA'), ('Dreanu','MDA'), ('Druță','MDA'), ('Ghiu','MDA'),
('Lupiu','MDA'), ('Lupuță','MDA'), ('Mareanu','MDA'), ('Miheanu','MDA'), ('Negiu','MDA'), ('Sănici','MDA'),
('Tudache','MDA'), ('Tudici','MDA'), ('Tudă','MDA'), ('Zamoiu','MDA');
-- MEX
INSERT INTO first_names VALUES
('Alio',6,'MEX'), ('Berito',8,'MEX'), ('Edardo',10,'MEX'), ('Edel',6,'MEX'), ('Estel',8,'MEX'),
('Gonon',3,'MEX'), ('Huguel',10,'MEX'), ('Luo',10,'MEX'), ('Mario',5,'MEX'), ('Nicuel',3,'MEX'),
('Ramesto',10,'MEX'), ('Rodesto',6,'MEX'), ('Serardo',1,'MEX'), ('Serio',4,'MEX'), ('Tomino',2,'MEX'),
('Tomán',10,'MEX');
INSERT INTO last_names VALUES
('Alvez','MEX'), ('Escez','MEX'), ('Fernez','MEX'), ('Garrero','MEX'), ('Herrales','MEX'), ('Ibales','MEX'),
('Ibera','MEX'), ('Ibiel','MEX'), ('Navera','MEX'), ('Navero','MEX'), ('Rodales','MEX'), ('Rodera','MEX'),
('Rodita','MEX'), ('Valdado','MEX'), ('Zamera','MEX'), ('Zamita','MEX');
-- MKD
INSERT INTO first_names VALUES
('Alad',3,'MKD'), ('Alica',2,'MKD'), ('Alojan',8,'MKD'), ('Boir',5,'MKD'), ('Boš',4,'MKD'), ('Dejan',4,'MKD'),
('Drojan',10,'MKD'), ('Ivica',2,'MKD'), ('Jovan',8,'MKD'), ('Milan',8,'MKD'), ('Milir',8,'MKD'),
('Milojan',4,'MKD'), ('Miloš',4,'MKD'), ('Nean',2,'MKD'), ('Neica',3,'MKD'), ('Vlako',5,'MKD');
INSERT INTO last_names VALUES
('Bogić','MKD'), ('Bogov','MKD'), ('Ilac','MKD'), ('Ilević','MKD'), ('Iliski','MKD'), ('Ilić','MKD'),
('Jovac','MKD'), ('Knanović','MKD'), ('Kovac','MKD'), ('Ković','MKD'), ('Ljuski','MKD'), ('Matanović','MKD'),
('Milić','MKD'), ('Đorević','MKD'), ('Šarević','MKD'), ('Šarov','MKD');
-- MLI
INSERT INTO first_names VALUES
('Abdou',5,'MLI'), ('Baim',3,'MLI'), ('Baly',10,'MLI'), ('Bassa',5,'MLI'), ('Chly',3,'MLI'), ('Chssa',5,'MLI'),
('Foane',6,'MLI'), ('Ibine',6,'MLI'), ('Ibssa',3,'MLI'), ('Kaim',2,'MLI'), ('Laly',8,'MLI'), ('Maine',2,'MLI'),
('Moane',8,'MLI'), ('Moim',2,'MLI'), ('Sara',2,'MLI'), ('Sassa',3,'MLI');
INSERT INTO last_names VALUES
('Diaté','MLI'), ('Drallo','MLI'), ('Foko','MLI'), ('Fota','MLI'), ('Gumbé','MLI'), ('Kanko','MLI'),
('Kanré','MLI'), ('Keimbé','MLI'), ('Nissé','MLI'), ('Nita','MLI'), ('Oubou','MLI'), ('Outa','MLI'),
('Toullo','MLI'), ('Touré','MLI'), ('Trassé','MLI'), ('Yaga','MLI');
-- MLT
INSERT INTO first_names VALUES
('Aliele',1,'MLT'), ('Ango',2,'MLT'), ('Careo',6,'MLT'), ('Emerto',6,'MLT'), ('Filello',3,'MLT'),
('Filone',5,'MLT'), ('Giorandro',10,'MLT'), ('Lorano',3,'MLT'), ('Lorello',4,'MLT'), ('Maro',3,'MLT'),
('Mattello',3,'MLT'), ('Ricello',2,'MLT'), ('Ricio',3,'MLT'), ('Tomerto',10,'MLT'), ('Vinano',6,'MLT'),
('Vino',8,'MLT');
INSERT INTO last_names VALUES
('Azzopardi','MLT'), ('Boricluna','MLT'), ('Buhg','MLT'), ('Buhleja','MLT'), ('Buhopardi','MLT'),
('Buhsud','MLT'), ('Ellopardi','MLT'), ('Ellri','MLT'), ('Fareja','MLT'), ('Fareri','MLT'), ('Farsud','MLT'),
('Galeja','MLT'), ('Mifeja','MLT'), ('Mifleja','MLT'), ('Scicluna','MLT'), ('Spitleja','MLT');
-- MNE
INSERT INTO first_names VALUES
('Boica',3,'MNE'), ('Boir',5,'MNE'), ('Daro',3,'MNE'), ('Dejir',5,'MNE'), ('Drojan',5,'MNE'), ('Goen',8,'MNE'),
('Goir',1,'MNE'), ('Luir',6,'MNE'), ('Mirir',3,'MNE'), ('Nedan',8,'MNE'), ('Nedo',6,'MNE'), ('Neko',10,'MNE'),
('Srica',6,'MNE'), ('Srko',1,'MNE'), ('Stad',3,'MNE'), ('Zoica',5,'MNE');
INSERT INTO last_names VALUES
('Ilanović','MNE'), ('Jovek','MNE'), ('Jovović','MNE'), ('Knović','MNE'), ('Ković','MNE'), ('Ljac','MNE'),
('Marević','MNE'), ('Marski','MNE'), ('Matac','MNE'), ('Milić','MNE'), ('Petanović','MNE'), ('Stanević','MNE'),
('Đoranović','MNE'), ('Đorić','MNE'), ('Živac','MNE'), ('Živević','MNE');
-- MYA
INSERT INTO first_names VALUES
('Anurat',4,'MYA'), ('Chaiwat',4,'MYA'), ('Charat',2,'MYA'), ('Kitchai',2,'MYA'), ('Kitkit',4,'MYA'),
('Kitphong',3,'MYA'), ('Natphong',10,'MYA'), ('Natsak',2,'MYA'), ('Panpol',8,'MYA'), ('Panrat',3,'MYA'),
('Prakit',2,'MYA'), ('Sakchai',4,'MYA'), ('Thanawat',3,'MYA'), ('Theechai',3,'MYA'), ('Theesak',2,'MYA'),
('Watkit',1,'MYA');
INSERT INTO last_names VALUES
('Chaichai','MYA'), ('Chaithong','MYA'), ('Khunprasert','MYA'), ('Khunthong','MYA'), ('Kongthong','MYA'),
('Machai','MYA'), ('Makul','MYA'), ('Phansawat','MYA'), ('Rathong','MYA'), ('Sangkul','MYA'),
('Sriprasert','MYA'), ('Sriwong','MYA'), ('Thongkul','MYA'), ('Thongsawat','MYA'), ('Thongsri','MYA'),
('Yodsri','MYA');
-- NCA
INSERT INTO first_names VALUES
('Alio',8,'NCA'), ('Carino',10,'NCA'), ('Edito',8,'NCA'), ('Eduel',4,'NCA'), ('Estito',3,'NCA'),
('Feresto',5,'NCA'), ('Ferio',8,'NCA'), ('Gonio',5,'NCA'), ('Gonito',4,'NCA'), ('Luardo',8,'NCA'),
('Pabardo',8,'NCA'), ('Seresto',3,'NCA'), ('Serio',1,'NCA'), ('Sero',8,'NCA'), ('Seron',8,'NCA'),
('Tomán',10,'NCA');
INSERT INTO last_names VALUES
('Benales','NCA'), ('Cabez','NCA'), ('Cabola','NCA'), ('Escales','NCA'), ('Garrado','NCA'), ('Ibera','NCA'),
('Navales','NCA'), ('Ortero','NCA'), ('Quirera','NCA'), ('Rodado','NCA'), ('Rodero','NCA'), ('Torado','NCA'),
('Torano','NCA'), ('Valdano','NCA'), ('Valdez','NCA'), ('Zamez','NCA');
-- NED
INSERT INTO first_names VALUES
('Arke',2,'NED'), ('Arnus',3,'NED'), ('Arter',4,'NED'), ('Baslen',3,'NED'), ('Braben',4,'NED'),
('Brajen',3,'NED'), ('Branus',10,'NED'), ('Dirjen',5,'NED'), ('Dirlen',5,'NED'), ('Dirmer',10,'NED'),
('Gerlen',4,'NED'), ('Hanjen',5,'NED'), ('Hanke',1,'NED'), ('Henke',10,'NED'), ('Jorke',3,'NED'),
('Jornus',6,'NED'), ('Keesjen',5,'NED'), ('Lieter',5,'NED'), ('Marmer',3,'NED'), ('Niekben',1,'NED'),
('Pieco',1,'NED'), ('Pielen',3,'NED'), ('Piemer',4,'NED'), ('Robmer',3,'NED'), ('Ruuco',6,'NED'),
('Ruumer',8,'NED'), ('Sienus',2,'NED'), ('Wilmer',1,'NED');
INSERT INTO last_names VALUES
('Bakhuis','NED'), ('Berhuis','NED'), ('Bersma','NED'), ('Berter','NED'), ('Bolink','NED'), ('Bostra','NED'),
('Dekders','NED'), ('Groothuis','NED'), ('Haarders','NED'), ('Haarlink','NED'), ('Haarter','NED'),
('Henter','NED'), ('Janskamp','NED'), ('Kokamp','NED'), ('Kokman','NED'), ('Linman','NED'), ('Meuders','NED'),
('Meusma','NED'), ('Mulhuis','NED'), ('Mulsma','NED'), ('Mulstra','NED'), ('Poslink','NED'), ('Poster','NED'),
('Roink','NED'), ('Roolink','NED'), ('Verhuis','NED'), ('Visberg','NED'), ('Viskamp','NED'), ('Vislink','NED'),
('Woukamp','NED'), ('Zanlink','NED'), ('Zanter','NED');
-- NGA
INSERT INTO first_names VALUES
('Adola',2,'NGA'), ('Babola',3,'NGA'), ('Chini',10,'NGA'), ('Emewe',8,'NGA'), ('Fema',3,'NGA'),
('Ibrmi',3,'NGA'), ('Ikola',10,'NGA'), ('Kofson',2,'NGA'), ('Obidi',2,'NGA'), ('Obima',5,'NGA'),
('Olama',4,'NGA'), ('Olani',3,'NGA'), ('Samson',10,'NGA'), ('Segwe',10,'NGA'), ('Yawe',6,'NGA'),
('Yawka',8,'NGA');
INSERT INTO last_names VALUES
('Adebi','NGA'), ('Adyemi','NGA'), ('Akugo','NGA'), ('Asugo','NGA'), ('Baugo','NGA'), ('Boah','NGA'),
('Ezugo','NGA'), ('Ezyemi','NGA'), ('Kufnkwo','NGA'), ('Mensbi','NGA'), ('Mensu','NGA'), ('Mensyemi','NGA'),
('Nwobi','NGA'), ('Nwu','NGA'), ('Olyemi','NGA'), ('Osah','NGA');
-- NIG
INSERT INTO first_names VALUES
('Abdly',8,'NIG'), ('Amine',2,'NIG'), ('Baou',3,'NIG'), ('Bara',6,'NIG'), ('Chssa',5,'NIG'), ('Fossa',8,'NIG'),
('Ibly',5,'NIG'), ('Ibou',5,'NIG'), ('Kadou',5,'NIG'), ('Kane',5,'NIG'), ('Kara',5,'NIG'), ('Mane',8,'NIG'),
('Noara',3,'NIG'), ('Ouly',4,'NIG'), ('Seara',10,'NIG'), ('Zara',6,'NIG');
INSERT INTO last_names VALUES
('Cobou','NIG'), ('Combé','NIG'), ('Diaté','NIG'), ('Guga','NIG'), ('Kanssé','NIG'), ('Keimbé','NIG'),
('Keita','NIG'), ('Keité','NIG'), ('Ndiga','NIG'), ('Ndillo','NIG'), ('Ndita','NIG'), ('Oussé','NIG'),
('Sako','NIG'), ('Saré','NIG'), ('Trambé','NIG'), ('Traté','NIG');
-- NIR
INSERT INTO first_names VALUES
('Calie',4,'NIR'), ('Darell',10,'NIR'), ('Darey',3,'NIR'), ('Derell',4,'NIR'), ('Dexan',2,'NIR'),
('Ellard',8,'NIR'), ('Finan',5,'NIR'), ('Finon',8,'NIR'), ('Haley',5,'NIR'), ('Jarton',3,'NIR'),
('Norell',10,'NIR'), ('Norey',3,'NIR'), ('Norick',3,'NIR'), ('Shelell',10,'NIR'), ('Shelett',8,'NIR'),
('Wesan',5,'NIR');
INSERT INTO last_names VALUES
('Crailay','NIR'), ('Crailie','NIR'), ('Craison','NIR'), ('Ferlay','NIR'), ('Lindie','NIR'),
('Lindister','NIR'), ('Lindray','NIR'), ('MacAlay','NIR'), ('MacKengus','NIR'), ('MacKenson','NIR'),
('McCorgus','NIR'), ('McCorie','NIR'), ('McGrister','NIR'), ('Murlay','NIR'), ('Robister','NIR'),
('Suthister','NIR');
-- NOR
INSERT INTO first_names VALUES
('Bjargeir',3,'NOR'), ('Eiar',3,'NOR'), ('Eie',2,'NOR'), ('Eigeir',10,'NOR'), ('Erlgeir',4,'NOR'),
('Erlmund',5,'NOR'), ('Halar',3,'NOR'), ('Halbjørn',3,'NOR'), ('Jone',6,'NOR'), ('Kjelvald',5,'NOR'),
('Larar',2,'NOR'), ('Magvald',5,'NOR'), ('Olmund',8,'NOR'), ('Ragbjørn',3,'NOR'), ('Sigmund',1,'NOR'),
('Torstein',6,'NOR');
INSERT INTO last_names VALUES
('Bernes','NOR'), ('Ekberg','NOR'), ('Eksen','NOR'), ('Haglund','NOR'), ('Hagson','NOR'), ('Holdahl','NOR'),
('Holstrøm','NOR'), ('Johstad','NOR'), ('Johvik','NOR'), ('Nilstrøm','NOR'), ('Nyson','NOR'), ('Pestad','NOR'),
('Ristrøm','NOR'), ('Sandahl','NOR'), ('Tordahl','NOR'), ('Torsen','NOR');
-- NZL
INSERT INTO first_names VALUES
('Brenett',4,'NZL'), ('Bron',3,'NZL'), ('Calard',4,'NZL'), ('Colick',3,'NZL'), ('Colton',3,'NZL'),
('Deron',5,'NZL'), ('Dexon',2,'NZL'), ('Ellard',6,'NZL'), ('Garell',10,'NZL'), ('Jarey',5,'NZL'),
('Marlan',2,'NZL'), ('Marlett',5,'NZL'), ('Rodard',4,'NZL'), ('Shelell',4,'NZL'), ('Try',3,'NZL'),
('Wesard',6,'NZL');
INSERT INTO last_names VALUES
('Bradby','NZL'), ('Bradford','NZL'), ('Bradham','NZL'), ('Bradwell','NZL'), ('Burwood','NZL'),
('Cartford','NZL'), ('Cromford','NZL'), ('Cromley','NZL'), ('Dalwell','NZL'), ('Langwood','NZL'),
('Penham','NZL'), ('Radock','NZL'), ('Sherley','NZL'), ('Thornley','NZL'), ('Thornock','NZL'),
('Walock','NZL');
-- OMA
INSERT INTO first_names VALUES
('Absal',8,'OMA'), ('Baim',5,'OMA'), ('Basdulla',10,'OMA'), ('Baser',2,'OMA'), ('Basim',3,'OMA'),
('Faeed',3,'OMA'), ('Jalid',3,'OMA'), ('Jasal',8,'OMA'), ('Khaber',2,'OMA'), ('Momad',8,'OMA'),
('Muhamed',5,'OMA'), ('Nasal',6,'OMA'), ('Omar',5,'OMA'), ('Omlid',2,'OMA'), ('Sahamed',4,'OMA'),
('Wahamed',5,'OMA');
INSERT INTO last_names VALUES
('Al-Bah','OMA'), ('Al-Bib','OMA'), ('Al-Fara','OMA'), ('Al-Hamib','OMA'), ('Al-Jabari','OMA'),
('Al-Jabra','OMA'), ('Al-Kadi','OMA'), ('Al-Marani','OMA'), ('Al-Nara','OMA'), ('Al-Qahadi','OMA'),
('Al-Qahi','OMA'), ('Al-Rib','OMA'), ('Al-Sara','OMA'), ('Al-Sari','OMA'), ('Al-Shahani','OMA'),
('Al-Zahir','OMA');
-- PAN
INSERT INTO first_names VALUES
('Alardo',1,'PAN'), ('Carel',4,'PAN'), ('Edino',4,'PAN'), ('Estuel',4,'PAN'), ('Ferino',5,'PAN'),
('Javito',3,'PAN'), ('Luio',8,'PAN'), ('Nicio',5,'PAN'), ('Ramo',10,'PAN'), ('Ramán',3,'PAN'),
('Roduel',3,'PAN'), ('Serio',6,'PAN'), ('Tomardo',4,'PAN'), ('Tomino',1,'PAN'), ('Vicesto',2,'PAN'),
('Vicino',3,'PAN');
INSERT INTO last_names VALUES
('Alviel','PAN'), ('Benera','PAN'), ('Benero','PAN'), ('Benita','PAN'), ('Ferniel','PAN'), ('Herrita','PAN'),
('Ibez','PAN'), ('Ibola','PAN'), ('Lorita','PAN'), ('Ortola','PAN'), ('Pardero','PAN'), ('Quirera','PAN'),
('Quirez','PAN'), ('Rodiel','PAN'), ('Torano','PAN'), ('Zamita','PAN');
-- PAR
INSERT INTO first_names VALUES
('Alino',3,'PAR'), ('Beron',2,'PAR'), ('Carito',5,'PAR'), ('Carán',6,'PAR'), ('Edardo',5,'PAR'),
('Edel',2,'PAR'), ('Estito',2,'PAR'), ('Están',8,'PAR'), ('Feresto',10,'PAR'), ('Ferán',5,'PAR'),
('Gonesto',5,'PAR'), ('Gonuel',3,'PAR'), ('Hugel',8,'PAR'), ('Hugesto',3,'PAR'), ('Hugio',5,'PAR'),
('Igno',6,'PAR'), ('Javel',2,'PAR'), ('Javesto',1,'PAR'), ('Luo',3,'PAR'), ('Luon',5,'PAR'),
('Marino',6,'PAR'), ('Maron',5,'PAR'), ('Marán',6,'PAR'), ('Rodardo',6,'PAR'), ('Seresto',10,'PAR'),
('Tomo',3,'PAR'), ('Tomán',8,'PAR'), ('Vicuel',5,'PAR');
INSERT INTO last_names VALUES
('Alvales','PAR'), ('Alvera','PAR'), ('Cabales','PAR'), ('Cabera','PAR'), ('Cabiel','PAR'), ('Domola','PAR'),
('Esciel','PAR'), ('Garrano','PAR'), ('Garrera','PAR'), ('Garrero','PAR'), ('Garrita','PAR'),
('Herrado','PAR'), ('Herrera','PAR'), ('Herriel','PAR'), ('Ibera','PAR'), ('Ibola','PAR'), ('Lorita','PAR'),
('Mendales','PAR'), ('Mendera','PAR'), ('Mendez','PAR'), ('Navado','PAR'), ('Navales','PAR'), ('Navita','PAR'),
('Navola','PAR'), ('Quirales','PAR'), ('Rodiel','PAR'), ('Santiel','PAR'), ('Santola','PAR'), ('Torado','PAR'),
('Torez','PAR'), ('Valdita','PAR'), ('Zamez','PAR');
-- PER
INSERT INTO first_names VALUES
('Alito',4,'PER'), ('Alo',5,'PER'), ('Carino',4,'PER'), ('Danel',4,'PER'), ('Estel',8,'PER'),
('Estesto',5,'PER'), ('Estito',8,'PER'), ('Ferito',4,'PER'), ('Hugardo',5,'PER'), ('Javesto',5,'PER'),
('Pabel',3,'PER'), ('Ramon',1,'PER'), ('Rodito',3,'PER'), ('Rodán',1,'PER'), ('Sero',3,'PER'),
('Tomel',5,'PER');
INSERT INTO last_names VALUES
('Alvado','PER'), ('Alvez','PER'), ('Alviel','PER'), ('Alvola','PER'), ('Benado','PER'), ('Benano','PER'),
('Benero','PER'), ('Escano','PER'), ('Lorero','PER'), ('Lorez','PER'), ('Lorita','PER'), ('Ortita','PER'),
('Pardano','PER'), ('Santado','PER'), ('Torado','PER'), ('Zamiel','PER');
-- PHI
INSERT INTO first_names VALUES
('Danino',2,'PHI'), ('Danio',4,'PHI'), ('Eduel',10,'PHI'), ('Eston',3,'PHI'), ('Ferino',6,'PHI'),
('Gonino',4,'PHI'), ('Huguel',2,'PHI'), ('Igno',5,'PHI'), ('Javesto',3,'PHI'), ('Luán',3,'PHI'),
('Nicito',10,'PHI'), ('Ramino',1,'PHI'), ('Ramio',3,'PHI'), ('Ramito',3,'PHI'), ('Ramán',8,'PHI'),
('Vicito',3,'PHI');
INSERT INTO last_names VALUES
('Alvera','PHI'), ('Escera','PHI'), ('Escero','PHI'), ('Escola','PHI'), ('Herrera','PHI'), ('Herrita','PHI'),
('Lorado','PHI'), ('Mendano','PHI'), ('Mendero','PHI'), ('Ortita','PHI'), ('Quirita','PHI'), ('Rodera','PHI'),
('Rodola','PHI'), ('Torado','PHI'), ('Torano','PHI'), ('Valdez','PHI');
-- PLE
INSERT INTO first_names VALUES
('Aber',5,'PLE'), ('Abmad',6,'PLE'), ('Aheed',6,'PLE'), ('Ahlid',3,'PLE'), ('Bar',3,'PLE'), ('Basal',4,'PLE'),
('Hamad',5,'PLE'), ('Moar',3,'PLE'), ('Saeed',5,'PLE'), ('Talid',1,'PLE'), ('Tar',3,'PLE'), ('War',2,'PLE'),
('Waser',3,'PLE'), ('Yar',5,'PLE'), ('Ziar',1,'PLE'), ('Ziber',1,'PLE');
INSERT INTO last_names VALUES
('Al-Bi','PLE'), ('Al-Dosani','PLE'), ('Al-Dosi','PLE'), ('Al-Fah','PLE'), ('Al-Hamra','PLE'),
('Al-Jabah','PLE'), ('Al-Jabi','PLE'), ('Al-Kah','PLE'), ('Al-Mara','PLE'), ('Al-Mutib','PLE'),
('Al-Otari','PLE'), ('Al-Oti','PLE'), ('Al-Otra','PLE'), ('Al-Qahir','PLE'), ('Al-Rani','PLE'),
('Al-Shahani','PLE');
-- POL
INSERT INTO first_names VALUES
('Barek',8,'POL'), ('Barosz',5,'POL'), ('Bogusz',3,'POL'), ('Kamir',6,'POL'), ('Konir',4,'POL'),
('Marosz',10,'POL'), ('Marusz',3,'POL'), ('Michosz',5,'POL'), ('Michusz',5,'POL'), ('Przir',3,'POL'),
('Szydan',3,'POL'), ('Witir',6,'POL'), ('Zbosz',3,'POL'), ('Zbusz',10,'POL'), ('Łukdan',4,'POL'),
('Łukusz',5,'POL');
INSERT INTO last_names VALUES
('Dąbrewski','POL'), ('Dąbrski','POL'), ('Grabicz','POL'), ('Kaczewski','POL'), ('Kowalski','POL'),
('Lewicz','POL'), ('Pawicz','POL'), ('Pietrowski','POL'), ('Wiśczyk','POL'), ('Wiśek','POL'),
('Wiśewski','POL'), ('Wiśski','POL'), ('Wróblała','POL'), ('Wróblień','POL'), ('Zajak','POL'),
('Zieliski','POL');
-- POR
INSERT INTO first_names VALUES
('Adino',3,'POR'), ('Cainho',4,'POR'), ('Cardo',3,'POR'), ('Davando',8,'POR'), ('Davino',3,'POR'),
('Edelo',2,'POR'), ('Edinho',10,'POR'), ('Edão',10,'POR'), ('Fábeu',3,'POR'), ('Fábão',10,'POR'),
('Henaldo',1,'POR'), ('Henério',10,'POR'), ('Jorão',5,'POR'), ('Laino',1,'POR'), ('Laério',3,'POR'),
('Marelo',10,'POR'), ('Nelaldo',1,'POR'), ('Nelando',3,'POR'), ('Octelo',10,'POR'), ('Rafelo',10,'POR'),
('Rafilson',4,'POR'), ('Rogão',6,'POR'), ('Tiardo',5,'POR'), ('Tino',5,'POR'), ('Valardo',4,'POR'),
('Valino',3,'POR'), ('Welaldo',6,'POR'), ('Welando',2,'POR');
INSERT INTO last_names VALUES
('Azado','POR'), ('Azela','POR'), ('Azida','POR'), ('Azinho','POR'), ('Azira','POR'), ('Azães','POR'),
('Barbeira','POR'), ('Barbes','POR'), ('Carvado','POR'), ('Carvida','POR'), ('Carvoso','POR'),
('Costado','POR'), ('Costeira','POR'), ('Costida','POR'), ('Fonseira','POR'), ('Fonsida','POR'),
('Fonsinho','POR'), ('Fres','POR'), ('Froso','POR'), ('Goado','POR'), ('Goes','POR'), ('Limela','POR'),
('Limida','POR'), ('Mourida','POR'), ('Olivoso','POR'), ('Olivães','POR'), ('Queirinho','POR'),
('Queirães','POR'), ('Sousado','POR'), ('Vasces','POR'), ('Vascida','POR'), ('Vascães','POR');
-- PUR
INSERT INTO first_names VALUES
('Beresto',1,'PUR'), ('Berán',3,'PUR'), ('Caro',5,'PUR'), ('Caron',2,'PUR'), ('Danuel',3,'PUR'),
('Esto',10,'PUR'), ('Están',3,'PUR'), ('Ferino',1,'PUR'), ('Gonán',6,'PUR'), ('Hugon',6,'PUR'),
('Ignino',5,'PUR'), ('Ignán',6,'PUR'), ('Javuel',5,'PUR'), ('Luesto',8,'PUR'), ('Nicel',10,'PUR'),
('Ramel',6,'PUR');
INSERT INTO last_names VALUES
('Alvano','PUR'), ('Alvera','PUR'), ('Benano','PUR'), ('Benera','PUR'), ('Domero','PUR'), ('Escita','PUR'),
('Fernado','PUR'), ('Ferniel','PUR'), ('Herrano','PUR'), ('Quirano','PUR'), ('Quirero','PUR'),
('Quirita','PUR'), ('Rodales','PUR'), ('Rodera','PUR'), ('Rodez','PUR'), ('Valdado','PUR');
-- QAT
INSERT INTO first_names VALUES
('Ahber',4,'QAT'), ('Ahlid',6,'QAT'), ('Baeed',10,'QAT'), ('Bamad',3,'QAT'), ('Baslid',10,'QAT'),
('Basmad',2,'QAT'), ('Faim',4,'QAT'), ('Har',5,'QAT'), ('Khasal',2,'QAT'), ('Khassan',2,'QAT'),
('Muhamed',2,'QAT'), ('Mulid',3,'QAT'), ('Muser',6,'QAT'), ('Nahamed',8,'QAT'), ('Namad',4,'QAT'),
('Nassan',3,'QAT'), ('Raser',3,'QAT'), ('Saeed',4,'QAT'), ('Salid',3,'QAT'), ('Saser',3,'QAT'),
('Tar',2,'QAT'), ('War',5,'QAT'), ('Wassan',5,'QAT'), ('Yaber',10,'QAT'), ('Yaeed',10,'QAT'),
('Yamad',3,'QAT'), ('Zilid',2,'QAT'), ('Zim',3,'QAT');
INSERT INTO last_names VALUES
('Al-Bara','QAT'), ('Al-Dosani','QAT'), ('Al-Dosib','QAT'), ('Al-Fari','QAT'), ('Al-Fir','QAT'),
('Al-Hamadi','QAT'), ('Al-Hami','QAT'), ('Al-Hamir','QAT'), ('Al-Hamra','QAT'), ('Al-Jabir','QAT'),
('Al-Kani','QAT'), ('Al-Mara','QAT'), ('Al-Marah','QAT'), ('Al-Marari','QAT'), ('Al-Mari','QAT'),
('Al-Mutari','QAT'), ('Al-Mutir','QAT'), ('Al-Nadi','QAT'), ('Al-Nara','QAT'), ('Al-Nib','QAT'),
('Al-Otah','QAT'), ('Al-Otani','QAT'), ('Al-Otib','QAT'), ('Al-Otra','QAT'), ('Al-Qahadi','QAT'),
('Al-Qahra','QAT'), ('Al-Rari','QAT'), ('Al-Ri','QAT'), ('Al-Rir','QAT'), ('Al-Sani','QAT'), ('Al-Sir','QAT'),
('Al-Zahadi','QAT');
-- ROM
INSERT INTO first_names VALUES
('Adrea',5,'ROM'), ('Adrel',8,'ROM'), ('Alexai',1,'ROM'), ('Alexică',6,'ROM'), ('Alexin',5,'ROM'),
('Bogel',5,'ROM'), ('Catin',3,'ROM'), ('Cipel',8,'ROM'), ('Dorică',4,'ROM'), ('Ovea',3,'ROM'),
('Ovel',10,'ROM'), ('Radan',2,'ROM'), ('Silan',10,'ROM'), ('Valin',5,'ROM'), ('Valu',1,'ROM'), ('Viu',1,'ROM');
INSERT INTO last_names VALUES
('Balescu','ROM'), ('Chirache','ROM'), ('Chiriu','ROM'), ('Conache','ROM'), ('Conici','ROM'), ('Cruță','ROM'),
('Dumuță','ROM'), ('Ioniu','ROM'), ('Lupeanu','ROM'), ('Mihescu','ROM'), ('Popici','ROM'), ('Popoiu','ROM'),
('Radici','ROM'), ('Sănici','ROM'), ('Vasoiu','ROM'), ('Zamescu','ROM');
-- RSA
INSERT INTO first_names VALUES
('Bonandle',3,'RSA'), ('Boniso',4,'RSA'), ('Jabandle',5,'RSA'), ('Jabelo',1,'RSA'), ('Kagani',2,'RSA'),
('Kagisa',2,'RSA'), ('Kagiso',10,'RSA'), ('Kago',1,'RSA'), ('Keandle',5,'RSA'), ('Keisa',3,'RSA'),
('Lerandle',10,'RSA'), ('Lerani',1,'RSA'), ('Lerile',5,'RSA'), ('Lwelo',3,'RSA'), ('Lwisa',10,'RSA'),
('Manandle',1,'RSA'), ('Manani',5,'RSA'), ('Mandisa',5,'RSA'), ('Manelo',10,'RSA'), ('Mano',5,'RSA'),
('Siandle',5,'RSA'), ('Siani',8,'RSA'), ('Sielo',5,'RSA'), ('Sio',3,'RSA'), ('Sisa',3,'RSA'),
('Tebisa',5,'RSA'), ('Thabandle',4,'RSA'), ('Vusiso',6,'RSA');
INSERT INTO last_names VALUES
('Dlobo','RSA'), ('Dubulu','RSA'), ('Hlane','RSA'), ('Hlize','RSA'), ('Hlulu','RSA'), ('Khulu','RSA'),
('Khumini','RSA'), ('Mabebe','RSA'), ('Mabmini','RSA'), ('Maobo','RSA'), ('Masize','RSA'), ('Masobo','RSA'),
('Mkhobo','RSA'), ('Mokane','RSA'), ('Mokize','RSA'), ('Mokma','RSA'), ('Mokmini','RSA'), ('Mthane','RSA'),
('Mthma','RSA'), ('Mthmini','RSA'), ('Mthobo','RSA'), ('Ndlane','RSA'), ('Ngcma','RSA'), ('Ngcmini','RSA'),
('Ngcovu','RSA'), ('Sekebe','RSA'), ('Sekize','RSA'), ('Sekmini','RSA'), ('Van Wykovu','RSA'), ('Zuane','RSA'),
('Zuize','RSA'), ('Zuobo','RSA');
-- RUS
INSERT INTO first_names VALUES
('Alor',1,'RUS'), ('Arent',8,'RUS'), ('Arim',5,'RUS'), ('Borent',5,'RUS'), ('Fyor',5,'RUS'),
('Igslav',5,'RUS'), ('Koney',3,'RUS'), ('Konslav',2,'RUS'), ('Maxad',4,'RUS'), ('Maxey',10,'RUS'),
('Maxil',8,'RUS'), ('Maxim',8,'RUS'), ('Mikan',6,'RUS'), ('Mikent',3,'RUS'), ('Nikor',2,'RUS'),
('Olan',3,'RUS'), ('Olik',2,'RUS'), ('Pavil',4,'RUS'), ('Pavya',4,'RUS'), ('Romil',1,'RUS'),
('Serent',2,'RUS'), ('Seril',5,'RUS'), ('Serya',2,'RUS'), ('Stan',5,'RUS'), ('Stim',10,'RUS'),
('Vadent',6,'RUS'), ('Vador',3,'RUS'), ('Vadslav',3,'RUS');
INSERT INTO last_names VALUES
('Belykh','RUS'), ('Dorenko','RUS'), ('Dorev','RUS'), ('Dorin','RUS'), ('Filin','RUS'), ('Granov','RUS'),
('Grikov','RUS'), ('Grin','RUS'), ('Kuzenko','RUS'), ('Kuzov','RUS'), ('Lyev','RUS'), ('Malenko','RUS'),
('Malov','RUS'), ('Nesanov','RUS'), ('Nesenko','RUS'), ('Nesikov','RUS'), ('Nesykh','RUS'), ('Orlich','RUS'),
('Orlsky','RUS'), ('Pansky','RUS'), ('Ryin','RUS'), ('Rykh','RUS'), ('Semchuk','RUS'), ('Semenko','RUS'),
('Semev','RUS'), ('Semov','RUS'), ('Shev','RUS'), ('Shisky','RUS'), ('Sokanov','RUS'), ('Sokin','RUS'),
('Volich','RUS'), ('Volsky','RUS');
-- SCO
INSERT INTO first_names VALUES
('Calell',10,'SCO'), ('Caley',3,'SCO'), ('Colard',6,'SCO'), ('Elley',5,'SCO'), ('Finon',5,'SCO'),
('Garon',3,'SCO'), ('Halett',6,'SCO'), ('Jarie',5,'SCO'), ('Marlett',3,'SCO'), ('Marlton',3,'SCO'),
('Noran',8,'SCO'), ('Shelard',2,'SCO'), ('Trard',5,'SCO'), ('Trell',5,'SCO'), ('Wesett',8,'SCO'),
('Weson',6,'SCO');
INSERT INTO last_names VALUES
('Buray','SCO'), ('Cre','SCO'), ('Kerson','SCO'), ('Lindister','SCO'), ('MacAlie','SCO'), ('MacAlister','SCO'),
('MacKenton','SCO'), ('McCorlay','SCO'), ('McCorton','SCO'), ('Murgus','SCO'), ('Murie','SCO'),
('Robgus','SCO'), ('Robton','SCO'), ('Straton','SCO'), ('Strie','SCO'), ('Suthister','SCO');
-- SDN
INSERT INTO first_names VALUES
('Abser',8,'SDN'), ('Baim',1,'SDN'), ('Fadulla',3,'SDN'), ('Haeed',10,'SDN'), ('Halid',5,'SDN'),
('Jahamed',8,'SDN'), ('Jalid',5,'SDN'), ('Jaser',6,'SDN'), ('Khassan',5,'SDN'), ('Namad',4,'SDN'),
('Omsal',5,'SDN'), ('Taim',3,'SDN'), ('Tar',3,'SDN'), ('Wasal',2,'SDN'), ('Yaser',8,'SDN'), ('Ziber',3,'SDN');
INSERT INTO last_names VALUES
('Al-Bani','SDN'), ('Al-Bir','SDN'), ('Al-Fah','SDN'), ('Al-Fari','SDN'), ('Al-Hamari','SDN'),
('Al-Jabari','SDN'), ('Al-Marah','SDN'), ('Al-Mutadi','SDN'), ('Al-Mutari','SDN'), ('Al-Qahib','SDN'),
('Al-Shahadi','SDN'), ('Al-Shahah','SDN'), ('Al-Shahari','SDN'), ('Al-Shahra','SDN'), ('Al-Si','SDN'),
('Al-Zahari','SDN');
-- SEN
INSERT INTO first_names VALUES
('Abdane',6,'SEN'), ('Abdara',2,'SEN'), ('Abdou',3,'SEN'), ('Amaly',3,'SEN'), ('Amim',3,'SEN'),
('Chane',10,'SEN'), ('Ibara',4,'SEN'), ('Ibou',6,'SEN'), ('Isara',3,'SEN'), ('Kaba',2,'SEN'), ('Laké',2,'SEN'),
('Maou',3,'SEN'), ('Moim',5,'SEN'), ('Noba',5,'SEN'), ('Seké',3,'SEN'), ('Zassa',4,'SEN');
INSERT INTO last_names VALUES
('Bassé','SEN'), ('Cobou','SEN'), ('Coko','SEN'), ('Demllo','SEN'), ('Diabou','SEN'), ('Fota','SEN'),
('Kanou','SEN'), ('Kanta','SEN'), ('Konté','SEN'), ('Mairé','SEN'), ('Niou','SEN'), ('Nita','SEN'),
('Ouko','SEN'), ('Sabou','SEN'), ('Traga','SEN'), ('Trambé','SEN');
-- SIN
INSERT INTO first_names VALUES
('Ahmudin',6,'SIN'), ('Arul',3,'SIN'), ('Fauman',3,'SIN'), ('Hao',5,'SIN'), ('Henan',6,'SIN'),
('Henul',1,'SIN'), ('Muhi',3,'SIN'), ('Muhman',10,'SIN'), ('Rahan',3,'SIN'), ('Rahudin',6,'SIN'),
('Rido',5,'SIN'), ('Ridudin',6,'SIN'), ('Syad',4,'SIN'), ('Tad',3,'SIN'), ('Wahzan',6,'SIN'),
('Zulul',6,'SIN');
INSERT INTO last_names VALUES
('Haman','SIN'), ('Hamdi','SIN'), ('Hamra','SIN'), ('Ismianto','SIN'), ('Nugman','SIN'), ('Pratmo','SIN'),
('Putroho','SIN'), ('Rahuddin','SIN'), ('Salman','SIN'), ('Setdi','SIN'), ('Suratmo','SIN'), ('Suroho','SIN'),
('Suruddin','SIN'), ('Wijawan','SIN'), ('Wijdi','SIN'), ('Wijman','SIN');
-- SLV
INSERT INTO first_names VALUES
('Alito',5,'SLV'), ('Edio',2,'SLV'), ('Estardo',2,'SLV'), ('Ferino',5,'SLV'), ('Fero',4,'SLV'),
('Feruel',10,'SLV'), ('Gonuel',1,'SLV'), ('Ignesto',8,'SLV'), ('Javo',2,'SLV'), ('Marino',5,'SLV'),
('Nico',3,'SLV'), ('Nicon',1,'SLV'), ('Pabino',3,'SLV'), ('Pabán',3,'SLV'), ('Rodel',2,'SLV'),
('Vicito',6,'SLV');
INSERT INTO last_names VALUES
('Benales','SLV'), ('Benera','SLV'), ('Cabales','SLV'), ('Cabita','SLV'), ('Fernez','SLV'), ('Fernita','SLV'),
('Garriel','SLV'), ('Garrita','SLV'), ('Herrita','SLV'), ('Ibado','SLV'), ('Ibales','SLV'), ('Navado','SLV'),
('Navero','SLV'), ('Ortado','SLV'), ('Rodita','SLV'), ('Santales','SLV');
-- SMR
INSERT INTO first_names VALUES
('Carandro',4,'SMR'), ('Careo',8,'SMR'), ('Daviele',6,'SMR'), ('Emiele',8,'SMR'), ('Fabiele',8,'SMR'),
('Lucano',6,'SMR'), ('Marino',5,'SMR'), ('Matterto',1,'SMR'), ('Mattio',6,'SMR'), ('Paerto',4,'SMR'),
('Ricandro',6,'SMR'), ('Rico',10,'SMR'), ('Stefandro',1,'SMR'), ('Stefone',1,'SMR'), ('Tomiele',5,'SMR'),
('Vinerto',2,'SMR');
INSERT INTO last_names VALUES
('Belari','SMR'), ('Bonetti','SMR'), ('Bonini','SMR'), ('Bonucci','SMR'), ('Capini','SMR'), ('Casetti','SMR'),
('Casoni','SMR'), ('Colucci','SMR'), ('Fuselli','SMR'), ('Fusoni','SMR'), ('Gallelli','SMR'), ('Grone','SMR'),
('Lomello','SMR'), ('Lomucci','SMR'), ('Marello','SMR'), ('Tenelli','SMR');
-- SRB
INSERT INTO first_names VALUES
('Bojan',5,'SRB'), ('Boko',2,'SRB'), ('Boš',1,'SRB'), ('Dejad',5,'SRB'), ('Drako',5,'SRB'), ('Drir',3,'SRB'),
('Goica',5,'SRB'), ('Miloš',6,'SRB'), ('Miran',4,'SRB'), ('Nedoš',2,'SRB'), ('Radir',3,'SRB'),
('Srojan',8,'SRB'), ('Sten',1,'SRB'), ('Vlir',10,'SRB'), ('Vlojan',6,'SRB'), ('Zojan',6,'SRB');
INSERT INTO last_names VALUES
('Bogek','SRB'), ('Bogević','SRB'), ('Bogov','SRB'), ('Ilanović','SRB'), ('Marević','SRB'), ('Marić','SRB'),
('Marov','SRB'), ('Matanović','SRB'), ('Petek','SRB'), ('Radac','SRB'), ('Radek','SRB'), ('Tomević','SRB'),
('Vuković','SRB'), ('Šarac','SRB'), ('Živanović','SRB'), ('Živović','SRB');
-- SUI
INSERT INTO first_names VALUES
('Benen',3,'SUI'), ('Benmann',5,'SUI'), ('Bernmann',4,'SUI'), ('Dieto',5,'SUI'), ('Friedas',1,'SUI'),
('Frieden',2,'SUI'), ('Friedian',5,'SUI'), ('Friedmann',8,'SUI'), ('Geren',5,'SUI'), ('Juen',4,'SUI'),
('Karen',8,'SUI'), ('Klert',10,'SUI'), ('Lus',8,'SUI'), ('Maen',3,'SUI'), ('Maren',1,'SUI'), ('Marko',2,'SUI');
INSERT INTO last_names VALUES
('Groberg','SUI'), ('Groke','SUI'), ('Hamann','SUI'), ('Hastein','SUI'), ('Kellmann','SUI'), ('Krer','SUI'),
('Lehke','SUI'), ('Meistein','SUI'), ('Richmann','SUI'), ('Scher','SUI'), ('Schnehoff','SUI'),
('Schneler','SUI'), ('Stobach','SUI'), ('Stomann','SUI'), ('Wieke','SUI'), ('Zimke','SUI');
-- SVK
INSERT INTO first_names VALUES
('Adoš',8,'SVK'), ('Adín',3,'SVK'), ('Boan',4,'SVK'), ('Dael',6,'SVK'), ('Fioš',3,'SVK'), ('Jaek',3,'SVK'),
('Jiroš',5,'SVK'), ('Liboš',3,'SVK'), ('Libín',10,'SVK'), ('Luan',3,'SVK'), ('Rael',8,'SVK'), ('Stoš',4,'SVK'),
('Toman',4,'SVK'), ('Tomek',3,'SVK'), ('Vácoš',5,'SVK'), ('Zdím',6,'SVK');
INSERT INTO last_names VALUES
('Beran','SVK'), ('Berovský','SVK'), ('Fiaý','SVK'), ('Horan','SVK'), ('Horíček','SVK'), ('Kran','SVK'),
('Krika','SVK'), ('Kriný','SVK'), ('Novec','SVK'), ('Proý','SVK'), ('Soec','SVK'), ('Souka','SVK'),
('Svaý','SVK'), ('Vedovský','SVK'), ('Zelný','SVK'), ('Zelovský','SVK');
-- SVN
INSERT INTO first_names VALUES
('Brako',5,'SVN'), ('Goad',5,'SVN'), ('Milen',6,'SVN'), ('Miran',8,'SVN'), ('Nedoš',5,'SVN'),
('Neica',2,'SVN'), ('Radan',5,'SVN'), ('Rado',4,'SVN'), ('Srir',4,'SVN'), ('Stan',3,'SVN'), ('Steko',5,'SVN'),
('Stica',6,'SVN'), ('Vlen',3,'SVN'), ('Zoen',5,'SVN'), ('Zoko',1,'SVN'), ('Zoš',5,'SVN');
INSERT INTO last_names VALUES
('Iliski','SVN'), ('Jovac','SVN'), ('Kovac','SVN'), ('Ljanović','SVN'), ('Pavanović','SVN'), ('Pavić','SVN'),
('Petović','SVN'), ('Stanević','SVN'), ('Stanić','SVN'), ('Tomac','SVN'), ('Tomević','SVN'), ('Tomski','SVN'),
('Vuković','SVN'), ('Šarov','SVN'), ('Živek','SVN'), ('Živević','SVN');
-- SWE
INSERT INTO first_names VALUES
('Bjarar',3,'SWE'), ('Bjarstein',6,'SWE'), ('Eiar',10,'SWE'), ('Erlar',4,'SWE'), ('Erlvald',1,'SWE'),
('Jonstein',3,'SWE'), ('Jonvald',2,'SWE'), ('Kjelmund',3,'SWE'), ('Largeir',10,'SWE'), ('Ragmund',5,'SWE'),
('Sigbjørn',4,'SWE'), ('Stenulf',1,'SWE'), ('Ulbjørn',5,'SWE'), ('Ule',10,'SWE'), ('Ulstein',8,'SWE'),
('Vidar',8,'SWE');
INSERT INTO last_names VALUES
('Berheim','SWE'), ('Ekson','SWE'), ('Fjelvik','SWE'), ('Hagnes','SWE'), ('Hagsen','SWE'), ('Holstad','SWE'),
('Lunvik','SWE'), ('Movik','SWE'), ('Nilheim','SWE'), ('Nyson','SWE'), ('Olsberg','SWE'), ('Olstrøm','SWE'),
('Olsvik','SWE'), ('Risdahl','SWE'), ('Rison','SWE'), ('Strandstad','SWE');
-- SYR
INSERT INTO first_names VALUES
('Ahamed',2,'SYR'), ('Ahdulla',4,'SYR'), ('Baim',8,'SYR'), ('Balid',5,'SYR'), ('Baseed',1,'SYR'),
('Khasal',3,'SYR'), ('Mosal',4,'SYR'), ('Mueed',4,'SYR'), ('Naber',6,'SYR'), ('Namad',3,'SYR'),
('Omhamed',1,'SYR'), ('Rar',4,'SYR'), ('Saser',3,'SYR'), ('Tahamed',5,'SYR'), ('Waim',3,'SYR'),
('Zimad',10,'SYR');
INSERT INTO last_names VALUES
('Al-Bib','SYR'), ('Al-Dosani','SYR'), ('Al-Dosib','SYR'), ('Al-Hamir','SYR'), ('Al-Jabah','SYR'),
('Al-Jabib','SYR'), ('Al-Kadi','SYR'), ('Al-Kib','SYR'), ('Al-Mara','SYR'), ('Al-Mutra','SYR'),
('Al-Qahadi','SYR'), ('Al-Qahir','SYR'), ('Al-Rari','SYR'), ('Al-Ri','SYR'), ('Al-Shahra','SYR'),
('Al-Si','SYR');
-- THA
INSERT INTO first_names VALUES
('Anuchai',4,'THA'), ('Anusak',3,'THA'), ('Chaichai',2,'THA'), ('Chairat',8,'THA'), ('Chapol',8,'THA'),
('Chasak',1,'THA'), ('Prachai',2,'THA'), ('Prasak',8,'THA'), ('Sakit',2,'THA'), ('Sakwat',5,'THA'),
('Somchai',10,'THA'), ('Somphong',8,'THA'), ('Suphong',1,'THA'), ('Surachai',4,'THA'), ('Thanapol',5,'THA'),
('Theepol',2,'THA');
INSERT INTO last_names VALUES
('Bunkul','THA'), ('Kaewsri','THA'), ('Khunsawat','THA'), ('Khunsri','THA'), ('Kongchai','THA'),
('Kongkul','THA'), ('Kongthong','THA'), ('Machai','THA'), ('Mawong','THA'), ('Phankul','THA'),
('Phanthong','THA'), ('Sangprasert','THA'), ('Sangsawat','THA'), ('Sangsri','THA'), ('Srisawat','THA'),
('Yodthong','THA');
-- TJK
INSERT INTO first_names VALUES
('Dair',3,'TJK'), ('Daur',10,'TJK'), ('Erir',2,'TJK'), ('Fazhan',1,'TJK'), ('Jashod',5,'TJK'),
('Kair',8,'TJK'), ('Kaizhan',2,'TJK'), ('Kaur',4,'TJK'), ('Nurat',5,'TJK'), ('Nurbek',3,'TJK'),
('Sarur',1,'TJK'), ('Sarzhan',1,'TJK'), ('Shershod',1,'TJK'), ('Sherur',6,'TJK'), ('Temzhan',2,'TJK'),
('Zhanlan',4,'TJK');
INSERT INTO last_names VALUES
('Ahov','TJK'), ('Bekaliev','TJK'), ('Dzhaliev','TJK'), ('Dzhbekov','TJK'), ('Ismuly','TJK'),
('Karaliev','TJK'), ('Kholaliev','TJK'), ('Mirov','TJK'), ('Nuraliev','TJK'), ('Nurov','TJK'),
('Rasmurodov','TJK'), ('Rasuly','TJK'), ('Sadmurodov','TJK'), ('Tashaliev','TJK'), ('Ustov','TJK'),
('Zhakov','TJK');
-- TRI
INSERT INTO first_names VALUES
('Brie',8,'TRI'), ('Bron',5,'TRI'), ('Calell',3,'TRI'), ('Colell',5,'TRI'), ('Colie',3,'TRI'),
('Derick',2,'TRI'), ('Ellett',1,'TRI'), ('Finie',5,'TRI'), ('Kevon',1,'TRI'), ('Rodon',6,'TRI'),
('Rodton',5,'TRI'), ('Shelon',5,'TRI'), ('Trett',8,'TRI'), ('Trie',6,'TRI'), ('Tron',5,'TRI'),
('Wesard',4,'TRI');
INSERT INTO last_names VALUES
('Bards','TRI'), ('Brards','TRI'), ('Campean','TRI'), ('Campwn','TRI'), ('Clawn','TRI'), ('Clis','TRI'),
('Josens','TRI'), ('Joseph','TRI'), ('Mclell','TRI'), ('Mclis','TRI'), ('Powell','TRI'), ('Powens','TRI'),
('Ricell','TRI'), ('Ricis','TRI'), ('Samean','TRI'), ('Thomwn','TRI');
-- TUN
INSERT INTO first_names VALUES
('Abdelkader',8,'TUN'), ('Abim',5,'TUN'), ('Amal',5,'TUN'), ('Amel',10,'TUN'), ('Amine',3,'TUN'),
('Bilad',5,'TUN'), ('Djad',3,'TUN'), ('Djim',5,'TUN'), ('Djin',1,'TUN'), ('Farssef',4,'TUN'),
('Ismal',10,'TUN'), ('Ismdelkader',1,'TUN'), ('Karal',3,'TUN'), ('Karin',10,'TUN'), ('Mahad',10,'TUN'),
('Mahal',5,'TUN'), ('Moid',5,'TUN'), ('Moim',6,'TUN'), ('Nabdelkader',6,'TUN'), ('Ouim',8,'TUN'),
('Rachmel',5,'TUN'), ('Riymel',10,'TUN'), ('Saline',3,'TUN'), ('Salssef',1,'TUN'), ('Sofmel',4,'TUN'),
('Tahad',2,'TUN'), ('Tahdelkader',10,'TUN'), ('Zakad',2,'TUN');
INSERT INTO last_names VALUES
('Belali','TUN'), ('Beledine','TUN'), ('Belouf','TUN'), ('Benani','TUN'), ('Boaid','TUN'), ('Boali','TUN'),
('Boukri','TUN'), ('Brali','TUN'), ('Brid','TUN'), ('Chaid','TUN'), ('Chami','TUN'), ('Djami','TUN'),
('Djira','TUN'), ('Hadjaid','TUN'), ('Hadjouf','TUN'), ('Hamedine','TUN'), ('Khedine','TUN'), ('Khoudi','TUN'),
('Khouf','TUN'), ('Mesouf','TUN'), ('Mohaid','TUN'), ('Ouali','TUN'), ('Ouani','TUN'), ('Oukri','TUN'),
('Ououdi','TUN'), ('Slami','TUN'), ('Sloudi','TUN'), ('Slouf','TUN'), ('Taoudi','TUN'), ('Zerani','TUN'),
('Zerkri','TUN'), ('Zeroudi','TUN');
-- TUR
INSERT INTO first_names VALUES
('Almet',1,'TUR'), ('Eman',3,'TUR'), ('Emer',4,'TUR'), ('Faer',6,'TUR'), ('Fatih',5,'TUR'), ('Göker',4,'TUR'),
('Kamet',3,'TUR'), ('Serer',6,'TUR'), ('Serhan',3,'TUR'), ('Tolak',8,'TUR'), ('Tolan',10,'TUR'),
('Uman',6,'TUR'), ('Volkan',3,'TUR'), ('Volmet',2,'TUR'), ('Zekan',3,'TUR'), ('Zekre',4,'TUR');
INSERT INTO last_names VALUES
('Balhan','TUR'), ('Cintaş','TUR'), ('Demhan','TUR'), ('Demtürk','TUR'), ('Doğsoy','TUR'), ('Erel','TUR'),
('Ertürk','TUR'), ('Gülsoy','TUR'), ('Kortürk','TUR'), ('Kıldağ','TUR'), ('Tokcan','TUR'), ('Uyoğlu','TUR'),
('Uysoy','TUR'), ('Yücdağ','TUR'), ('Çelhan','TUR'), ('Özsoy','TUR');
-- UAE
INSERT INTO first_names VALUES
('Abim',3,'UAE'), ('Ablid',5,'UAE'), ('Ahsal',5,'UAE'), ('Basar',5,'UAE'), ('Basber',3,'UAE'),
('Haser',3,'UAE'), ('Jahamed',3,'UAE'), ('Jasal',5,'UAE'), ('Khaber',3,'UAE'), ('Khar',1,'UAE'),
('Modulla',8,'UAE'), ('Moeed',8,'UAE'), ('Moim',3,'UAE'), ('Mudulla',10,'UAE'), ('Namad',10,'UAE'),
('Nar',4,'UAE'), ('Omeed',6,'UAE'), ('Omlid',3,'UAE'), ('Omssan',5,'UAE'), ('Rahamed',3,'UAE'),
('Sassan',4,'UAE'), ('Tahamed',3,'UAE'), ('Tamad',10,'UAE'), ('Tasal',3,'UAE'), ('Waeed',5,'UAE'),
('Wahamed',10,'UAE'), ('Waser',5,'UAE'), ('Wassan',5,'UAE');
INSERT INTO last_names VALUES
('Al-Bari','UAE'), ('Al-Bi','UAE'), ('Al-Bir','UAE'), ('Al-Dosi','UAE'), ('Al-Fadi','UAE'), ('Al-Fib','UAE'),
('Al-Hamadi','UAE'), ('Al-Hamani','UAE'), ('Al-Hamib','UAE'), ('Al-Jabah','UAE'), ('Al-Marah','UAE'),
('Al-Marani','UAE'), ('Al-Marari','UAE'), ('Al-Mari','UAE'), ('Al-Mutadi','UAE'), ('Al-Mutani','UAE'),
('Al-Muti','UAE'), ('Al-Mutir','UAE'), ('Al-Nah','UAE'), ('Al-Nib','UAE'), ('Al-Otir','UAE'),
('Al-Otra','UAE'), ('Al-Qahi','UAE'), ('Al-Qahra','UAE'), ('Al-Rah','UAE'), ('Al-Shahadi','UAE'),
('Al-Shahani','UAE'), ('Al-Shahi','UAE'), ('Al-Shahib','UAE'), ('Al-Shahra','UAE'), ('Al-Zahi','UAE'),
('Al-Zahra','UAE');
-- UKR
INSERT INTO first_names VALUES
('Borim',1,'UKR'), ('Fyan',1,'UKR'), ('Fyey',3,'UKR'), ('Genslav',4,'UKR'), ('Kirey',1,'UKR'),
('Konya',6,'UKR'), ('Levad',3,'UKR'), ('Levent',4,'UKR'), ('Levor',4,'UKR'), ('Mikim',10,'UKR'),
('Nikim',2,'UKR'), ('Nikor',2,'UKR'), ('Pavent',6,'UKR'), ('Romya',10,'UKR'), ('Serent',3,'UKR'),
('Vadslav',6,'UKR');
INSERT INTO last_names VALUES
('Dorenko','UKR'), ('Dorov','UKR'), ('Grich','UKR'), ('Kuzikov','UKR'), ('Lyanov','UKR'), ('Lyev','UKR'),
('Lykh','UKR'), ('Malin','UKR'), ('Morenko','UKR'), ('Orlikov','UKR'), ('Orlykh','UKR'), ('Panich','UKR'),
('Ryich','UKR'), ('Tarsky','UKR'), ('Volanov','UKR'), ('Zaisky','UKR');
-- URU
INSERT INTO first_names VALUES
('Alesto',2,'URU'), ('Alino',5,'URU'), ('Alo',6,'URU'), ('Berel',3,'URU'), ('Beresto',3,'URU'),
('Beruel',3,'URU'), ('Carardo',5,'URU'), ('Danán',3,'URU'), ('Edon',5,'URU'), ('Edán',3,'URU'),
('Estino',5,'URU'), ('Ferio',5,'URU'), ('Feron',5,'URU'), ('Ferán',1,'URU'), ('Javito',1,'URU'),
('Javon',5,'URU'), ('Luesto',2,'URU'), ('Marardo',3,'URU'), ('Maresto',4,'URU'), ('Marino',2,'URU'),
('Nicel',3,'URU'), ('Pabito',3,'URU'), ('Ramino',6,'URU'), ('Rodino',1,'URU'), ('Roduel',1,'URU'),
('Tomo',3,'URU'), ('Vicio',2,'URU'), ('Vicito',6,'URU');
INSERT INTO last_names VALUES
('Alvera','URU'), ('Alviel','URU'), ('Cabano','URU'), ('Cabez','URU'), ('Domera','URU'), ('Domero','URU'),
('Escado','URU'), ('Fernera','URU'), ('Ibado','URU'), ('Ibano','URU'), ('Lorera','URU'), ('Lorero','URU'),
('Lorita','URU'), ('Navez','URU'), ('Ortales','URU'), ('Ortiel','URU'), ('Pardales','URU'), ('Pardola','URU'),
('Quirano','URU'), ('Quirez','URU'), ('Rodado','URU'), ('Rodita','URU'), ('Santado','URU'), ('Santano','URU'),
('Santero','URU'), ('Santiel','URU'), ('Torales','URU'), ('Torano','URU'), ('Torera','URU'), ('Toriel','URU'),
('Valdero','URU'), ('Zamez','URU');
-- USA
INSERT INTO first_names VALUES
('Bran',3,'USA'), ('Brenan',5,'USA'), ('Brenard',10,'USA'), ('Breney',3,'USA'), ('Calton',5,'USA'),
('Colie',3,'USA'), ('Darell',8,'USA'), ('Dexell',6,'USA'), ('Ellard',5,'USA'), ('Ellick',10,'USA'),
('Ellie',8,'USA'), ('Ellon',3,'USA'), ('Finey',10,'USA'), ('Finie',2,'USA'), ('Garell',8,'USA'),
('Garett',2,'USA'), ('Garie',3,'USA'), ('Garton',5,'USA'), ('Jaran',1,'USA'), ('Jarard',2,'USA'),
('Kevan',5,'USA'), ('Lorett',10,'USA'), ('Lorick',1,'USA'), ('Norick',3,'USA'), ('Norton',2,'USA'),
('Shelan',8,'USA'), ('Trell',8,'USA'), ('Wesan',5,'USA');
INSERT INTO last_names VALUES
('Asham','USA'), ('Ashby','USA'), ('Ashley','USA'), ('Blackfield','USA'), ('Brader','USA'), ('Bradley','USA'),
('Bradson','USA'), ('Carter','USA'), ('Cartham','USA'), ('Cartwood','USA'), ('Cromham','USA'), ('Dalby','USA'),
('Fener','USA'), ('Halfield','USA'), ('Hocker','USA'), ('Hockley','USA'), ('Hockton','USA'),
('Hockwell','USA'), ('Kersford','USA'), ('Langock','USA'), ('Langwell','USA'), ('Millby','USA'),
('Penford','USA'), ('Penwell','USA'), ('Penwood','USA'), ('Radwood','USA'), ('Sherworth','USA'),
('Thornock','USA'), ('Thornwood','USA'), ('Waley','USA'), ('Walworth','USA'), ('Whitford','USA');
-- UZB
INSERT INTO first_names VALUES
('Azat',10,'UZB'), ('Balan',3,'UZB'), ('Bekbek',8,'UZB'), ('Bekur',8,'UZB'), ('Dilamat',5,'UZB'),
('Dilat',1,'UZB'), ('Dilbek',5,'UZB'), ('Dilzhan',10,'UZB'), ('Ilhur',1,'UZB'), ('Jazhan',4,'UZB'),
('Kamat',5,'UZB'), ('Nurat',3,'UZB'), ('Nurlan',5,'UZB'), ('Saramat',5,'UZB'), ('Timat',6,'UZB'),
('Timzhan',4,'UZB');
INSERT INTO last_names VALUES
('Abmurodov','UZB'), ('Ahev','UZB'), ('Ahmurodov','UZB'), ('Ahuly','UZB'), ('Bekbekov','UZB'), ('Dzhev','UZB'),
('Ismuly','UZB'), ('Kholbekov','UZB'), ('Kholov','UZB'), ('Miraliev','UZB'), ('Nurbekov','UZB'),
('Nuruly','UZB'), ('Rasev','UZB'), ('Tashbekov','UZB'), ('Ustaliev','UZB'), ('Ustuly','UZB');
-- VEN
INSERT INTO first_names VALUES
('Berito',1,'VEN'), ('Caruel',10,'VEN'), ('Danel',10,'VEN'), ('Ferino',2,'VEN'), ('Ferio',3,'VEN'),
('Feron',8,'VEN'), ('Gonon',5,'VEN'), ('Gonán',8,'VEN'), ('Hugel',4,'VEN'), ('Huguel',3,'VEN'),
('Ignardo',4,'VEN'), ('Ignio',6,'VEN'), ('Marino',1,'VEN'), ('Pabo',8,'VEN'), ('Pabon',1,'VEN'),
('Vicon',5,'VEN');
INSERT INTO last_names VALUES
('Alvera','VEN'), ('Benez','VEN'), ('Domola','VEN'), ('Fernales','VEN'), ('Garrales','VEN'),
('Herrales','VEN'), ('Ibiel','VEN'), ('Lorez','VEN'), ('Mendita','VEN'), ('Ortano','VEN'), ('Pardero','VEN'),
('Pardez','VEN'), ('Rodiel','VEN'), ('Santiel','VEN'), ('Torola','VEN'), ('Zamado','VEN');
-- VIE
INSERT INTO first_names VALUES
('Cong Anh',1,'VIE'), ('Cong Long',2,'VIE'), ('Duc Dung',2,'VIE'), ('Hoang Hai',5,'VIE'), ('Huu Phuc',5,'VIE'),
('Minh Phuc',5,'VIE'), ('Quang Anh',1,'VIE'), ('Thanh Anh',8,'VIE'), ('Thanh Long',1,'VIE'),
('Thanh Tai',1,'VIE'), ('Thanh Trung',1,'VIE'), ('Tien Long',3,'VIE'), ('Van Phuc',1,'VIE'),
('Xuan Anh',5,'VIE'), ('Xuan Long',8,'VIE'), ('Xuan Tai',3,'VIE');
INSERT INTO last_names VALUES
('Bui','VIE'), ('Dang','VIE'), ('Dinh','VIE'), ('Do','VIE'), ('Duong','VIE'), ('Ho','VIE'), ('Hoang','VIE'),
('Le','VIE'), ('Ly','VIE'), ('Ngo','VIE'), ('Nguyen','VIE'), ('Pham','VIE'), ('Phan','VIE'), ('Tran','VIE'),
('Trinh','VIE'), ('Vu','VIE');
-- WAL
INSERT INTO first_names VALUES
('Alededd',3,'WAL'), ('Brynan',10,'WAL'), ('Brynys',10,'WAL'), ('Cadyn',3,'WAL'), ('Emryn',1,'WAL'),
('Garedd',3,'WAL'), ('Garyn',5,'WAL'), ('Gwilan',8,'WAL'), ('Gwili',3,'WAL'), ('Iedd',3,'WAL'),
('Llyredd',5,'WAL'), ('Llyrys',10,'WAL'), ('Rhedd',10,'WAL'), ('Rhyn',4,'WAL'), ('Rhys',5,'WAL'),
('Sioni',1,'WAL');
INSERT INTO last_names VALUES
('Apce','WAL'), ('Daies','WAL'), ('Evce','WAL'), ('Evghes','WAL'), ('Grys','WAL'), ('Huliams','WAL'),
('Jenies','WAL'), ('Llewkins','WAL'), ('Llewmas','WAL'), ('Morkins','WAL'), ('Prigan','WAL'), ('Primas','WAL'),
('Rhoffiths','WAL'), ('Rholiams','WAL'), ('Tholiams','WAL'), ('Thys','WAL');
-- YEM
INSERT INTO first_names VALUES
('Absal',10,'YEM'), ('Baber',3,'YEM'), ('Baim',6,'YEM'), ('Faeed',8,'YEM'), ('Famad',8,'YEM'),
('Fassan',2,'YEM'), ('Hasal',5,'YEM'), ('Hassan',5,'YEM'), ('Jaser',2,'YEM'), ('Jassan',2,'YEM'),
('Khasal',3,'YEM'), ('Moser',1,'YEM'), ('Omssan',8,'YEM'), ('Salid',4,'YEM'), ('Taber',1,'YEM'),
('Wahamed',2,'YEM');
INSERT INTO last_names VALUES
('Al-Dosi','YEM'), ('Al-Fari','YEM'), ('Al-Hamah','YEM'), ('Al-Jabra','YEM'), ('Al-Kadi','YEM'),
('Al-Kani','YEM'), ('Al-Kara','YEM'), ('Al-Marah','YEM'), ('Al-Mari','YEM'), ('Al-Mutra','YEM'),
('Al-Oti','YEM'), ('Al-Qahani','YEM'), ('Al-Shahah','YEM'), ('Al-Shahani','YEM'), ('Al-Sib','YEM'),
('Al-Zahani','YEM');
-- ZAM
INSERT INTO first_names VALUES
('Bowa',3,'ZAM'), ('Choko',3,'ZAM'), ('Geraka',5,'ZAM'), ('Jambo',10,'ZAM'), ('Kizi',6,'ZAM'),
('Mindu',4,'ZAM'), ('Miraka',5,'ZAM'), ('Miri',4,'ZAM'), ('Mori',8,'ZAM'), ('Paraka',1,'ZAM'),
('Pawa',2,'ZAM'), ('Suwa',10,'ZAM'), ('Suzi',6,'ZAM'), ('Yungi',1,'ZAM'), ('Yuri',5,'ZAM'), ('Yuwa',10,'ZAM');
INSERT INTO last_names VALUES
('Banja','ZAM'), ('Chala','ZAM'), ('Kaira','ZAM'), ('Kianja','ZAM'), ('Mbambe','ZAM'), ('Mbango','ZAM'),
('Muende','ZAM'), ('Muli','ZAM'), ('Mwombe','ZAM'), ('Ngungo','ZAM'), ('Nyala','ZAM'), ('Nyambe','ZAM'),
('Odhala','ZAM'), ('Odhombe','ZAM'), ('Otala','ZAM'), ('Otombe','ZAM');
-- ZIM
INSERT INTO first_names VALUES
('Boko',1,'ZIM'), ('Daraka',6,'ZIM'), ('Kembo',1,'ZIM'), ('Keri',8,'ZIM'), ('Kizi',8,'ZIM'), ('Mimbo',3,'ZIM'),
('Mingi',2,'ZIM'), ('Miri',5,'ZIM'), ('Mondu',5,'ZIM'), ('Mowa',5,'ZIM'), ('Muri',5,'ZIM'), ('Sumbo',4,'ZIM'),
('Suwa',4,'ZIM'), ('Wari',3,'ZIM'), ('Wazi',8,'ZIM'), ('Yuri',2,'ZIM');
INSERT INTO last_names VALUES
('Bauli','ZIM'), ('Chala','ZIM'), ('Kaira','ZIM'), ('Kiala','ZIM'), ('Luala','ZIM'), ('Lumbe','ZIM'),
('Mbango','ZIM'), ('Muende','ZIM'), ('Mumbe','ZIM'), ('Mwala','ZIM'), ('Nguli','ZIM'), ('Nyala','ZIM'),
('Odhala','ZIM'), ('Otombe','ZIM'), ('Shala','ZIM'), ('Waombe','ZIM');

-- rivalries: rival1, rival2, importance1 (for rival1), importance2 (for rival2)
INSERT INTO rivalries VALUES
('Tarlham Albion','Tarlham Rovers',3,3),
('Aldale United','Braxstead Wanderers',3,3),
('Quenham Town','Braminster United',2,3),
('Atlético Tobilla','CF Tobilla',3,3),
('SD Torrales','Real Fuenada',3,3),
('Atlético Pedena','Verada CF',2,3),
('En Avant Saint-Aubence','FC Saint-Aubence',3,3),
('AS Sainignac','Stade Vernennes',2,1),
('RC Verncourt','AJ Courence',1,2),
('SC Rostadt','VfL Rostadt',3,3),
('FSV Brückheim','SpVgg Eichfeld',1,1),
('SC Tannau','FSV Weißhausen',3,3),
('Pro Lucciglia','SS Lucciglia',3,3),
('Virtus Carpella','Virtus Borino',2,2),
('SS Terrero','Virtus Segardo',3,3),
('FC Venburg','VV Venburg',3,3),
('FC Dorwijk','SC Meplo',3,3),
('SC Delhoven','Quick Dorhoven',2,2),
('União Corana','Corana FC',3,3),
('CD Viledo','União Moneira',2,1),
('CD Agão','Académico Rieira',2,2),
('Neftyanik Teransk','Lokomotiv Teransk',3,3),
('Lokomotiv Ozerevo','Spartak Polovka',2,2),
('Torpedo Sevets','Dynamo Volevo',1,1),
('Olympique Ghara','USM Ghara',3,3),
('MC Kaline','USM Ouarah',3,3),
('Olympique Zemane','Olympique Tagout',2,2),
('Ittihad Sulan','Shorta Sulan',3,3),
('Shorta Ramuq','Qaran SC',1,2),
('Ittihad Nabira','Nabira SC',3,3),
('Al-Than','Nabiya SC',1,1),
('Union Ouarine','Moghreb Ouarine',3,3),
('Olympique Boir','Olympique Kedia',2,2),
('Ittihad Kedah','Nahda Milila',1,2),
('Emazana Rovers','Emazana Arrows',3,3),
('Tshoville Swallows','Verkweni Arrows',2,2),
('Graafngeni Arrows','Hludale City',2,2),
('Stade Tafout','Avenir Tafout',3,3),
('US Kaline','Avenir Aksir',2,3),
('AS Tizane','CS Zemra',3,3),
('Paragong City','Paragong Olympic',3,3),
('Moorindi Olympic','Kalong Olympic',1,1),
('Fenghou Lions','Fenghou Cranes',3,3),
('Yuling Dragons','Huakou Lions',1,1),
('Baikou Lions','Qingzhou Phoenix',2,3),
('Sakano Falcons','Sakano Arrows',3,3),
('Okoka Waves','Miyashima Storm',3,2),
('Kitamura Storm','Yamazawa Comets',1,1),
('Yangcheon Tigers','Yangcheon Citizen',3,3),
('Sinju Citizen','Yangpyeong Dragons',3,3),
('Namsan Tigers','Munsan Knights',3,3),
('Ittihad Darain','Darain SC',3,3),
('Zulan Club','Shabab Sulayn',2,3),
('Ittihad Nabain','Thuq Club',2,3),
('Jumab SC','Al-Jumab',3,3),
('Najma Mizira','Shabab Khab',2,1),
('Shabab Nabat','Al-Marat',2,3),
('Jumira SC','Ittihad Jumira',3,3),
('Hasira Club','Shabab Falayn',2,3),
('Al-Rafan','Al-Taruq',1,1),
('Club Cañena','Cañena FC',3,3),
('Defensores de Cañillo','Defensores de Vallena',2,2),
('Estena FC','Club Barejos',3,3),
('Atlético Jacaguá','Associação Jacaguá',3,3),
('Associação Ipojaí','Clube Novaranga',1,2),
('Piraranga EC','Clube Uberbaí',3,3),
('Atlético Yerena','Defensores de Yerena',3,3),
('Barancas FC','Estudiantes de Quilales',1,1),
('Unión Vallita','Deportivo Florillo',1,1),
('Deportivo Barena','Sportivo Barena',3,3),
('Unión Colillo','Sportivo Lagasco',1,1),
('Club Talito','Club Coluaro',2,1),
('Atlético Santa Rolas','Estudiantes de Santa Rolas',3,3),
('Deportivo Estito','Deportivo San Berancas',3,3),
('Club Vallales','Atlético Quilasco',3,3),
('Oak Creek FC','Timber Ridge Force',3,3),
('Cedar Ridge Strikers','Cedar Ridge Pioneers',3,3);
COMMIT;
